package com.brarefen.common.base;

/**
 * Presenter type that the screens are typed by. The screens keep their logic in view models, so it
 * holds nothing.
 */
public class BasePresenter {
}
