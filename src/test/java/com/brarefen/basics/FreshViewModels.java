/*
 * Sets AndroidViewModelFactory's private static sInstance to null through reflection, so the next
 * lookup builds a new factory. Call it before a test creates any view model.
 */
package com.brarefen.basics;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;

/**
 * Robolectric makes a new Application for every test, but androidx keeps the first test's one in
 * AndroidViewModelFactory's static instance, so later view models would read an old application's
 * database and settings. Clearing it gives each test's view models that test's application.
 */
public final class FreshViewModels {
    public static void reset() throws ReflectiveOperationException {
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
