/*
 * Immutable value object: the constructor sets all three fields and only getters follow, so an
 * instance never changes after it is handed to a binding.
 */
package com.brarefen.basics.entitys;

/**
 * One entry of the recommendation list: a class name as title, the url of its first wallpaper and
 * the type ("壁纸" or "头像") the list screen is opened with.
 */
public class RecomentInfo {
    private String title;

    private String url;

    private String type;

    public RecomentInfo(String title, String url, String type) {
        this.title = title;
        this.url = url;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }
}
