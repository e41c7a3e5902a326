package com.my.baby.tracker.utilities.events;

/**
 * Wraps LiveData content that should be handled only once, e.g. a navigation request.
 */
public class Event<T> {
    private final T mContent;
    private boolean mHasBeenHandled = false;

    public Event(T content) {
        mContent = content;
    }

    /**
     * Returns the content the first time and null afterwards.
     */
    public T getContentIfNotHandled() {
        if (mHasBeenHandled) {
            return null;
        }
        mHasBeenHandled = true;
        return mContent;
    }

    /**
     * Returns the content even if it was already handled.
     */
    public T peekContent() {
        return mContent;
    }
}
