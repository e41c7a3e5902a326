/*
 * Adapts TextWatcher to a single consumer, ignoring the before and during callbacks.
 */
package com.my.baby.tracker.ui;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.function.Consumer;

/**
 * Hands the whole text of a field to a consumer after each change.
 */
public class AfterTextChangedWatcher implements TextWatcher {
    private final Consumer<String> mChanged;

    public AfterTextChangedWatcher(Consumer<String> changed) {
        mChanged = changed;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // toString gives an immutable snapshot, so the consumer never holds the live Editable; an
        // emptied field passes "".
        mChanged.accept(s.toString());
    }
}
