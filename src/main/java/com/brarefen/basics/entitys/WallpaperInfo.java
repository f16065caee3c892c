/*
 * Holds one wallpaper record that WallpaperInfoDao stores in SQLite and MainViewModel parses from
 * JSON with Gson. It is Serializable so it can be passed around, and it implements BaseBannerInfo
 * so a banner can show it, using kind as the title and url as the image source.
 */
package com.brarefen.basics.entitys;

import androidx.databinding.ObservableField;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;

public class WallpaperInfo implements Serializable, BaseBannerInfo {
    /**
     * Primary key. It stays null until the row is inserted, and then the DAO writes the generated
     * row id back here.
     */
    private Long _id;

    private String kind;

    private String url;

    private String name;

    private String classes;
    private boolean iscollection;
    private static final long serialVersionUID = 7796400104717817923L;

    public WallpaperInfo(Long _id, String kind, String url, String name, String classes, boolean iscollection) {
        this._id = _id;
        this.kind = kind;
        this.url = url;
        this.name = name;
        this.classes = classes;
        this.iscollection = iscollection;
        checked.set(false);
        showSvgManage.set(false);
    }

    /**
     * Leaves _id null, so an insert lets the table's AUTOINCREMENT column choose the key.
     */
    public WallpaperInfo(String kind, String url, String name, String classes, boolean iscollection) {
        this.kind = kind;
        this.url = url;
        this.name = name;
        this.classes = classes;
        this.iscollection = iscollection;
        checked.set(false);
        showSvgManage.set(false);
    }

    /**
     * Observable UI flags for data binding; they are not columns in WallpaperInfoDao. Field
     * initializers run before any constructor body, so the set(false) calls in both constructors
     * already find these objects even though they are declared further down.
     */
    public ObservableField<Boolean> checked = new ObservableField<>();
    public ObservableField<Boolean> showSvgManage = new ObservableField<>();

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getXBannerTitle() {
        return kind;
    }

    @Override
    public Object getXBannerUrl() {
        return url;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public boolean isCollection() {
        return iscollection;
    }

    public void setCollection(boolean iscollection) {
        this.iscollection = iscollection;
    }
}
