/* Stand-in for Android-PickerView's ArrayWheelAdapter (not served here): the items of a WheelView. */
package com.bigkoo.pickerview.adapter;

import java.util.List;

public class ArrayWheelAdapter<T> {
    private final List<T> mItems;

    public ArrayWheelAdapter(List<T> items) {
        mItems = items;
    }

    public int getItemsCount() {
        return mItems.size();
    }

    /**
     * An out-of-range index throws here, while the library's adapter returns an empty string.
     */
    public T getItem(int index) {
        return mItems.get(index);
    }
}
