/*
 * Backs a country or region picker list with CountrySort rows. getView binds each row and shows a
 * letter header only on the first row of its section, found by matching getSectionChar against
 * getPositionForSection. In region mode it hides the dialing code and puts a check mark on
 * currentPosition. NameFilter searches the rows given to addData and swaps the result in as the
 * new displayList.
 */
package com.raltania.remote.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.openaccount.ui.model.CountrySort;
import com.alibaba.sdk.android.openaccount.util.ResourceUtils;
import com.raltania.remote.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryCodeAdapter extends BaseAdapter implements Filterable {
    private final Context context;
    /**
     * Scratch buffer that performFiltering clears and refills on each pass.
     */
    private final List<CountrySort> citys = new ArrayList<>();
    /**
     * The only list NameFilter searches. It is filled only through addData, which appends, so
     * repeated calls keep duplicates.
     */
    private final List<CountrySort> filterData = new ArrayList<>();
    /**
     * Rows that getCount, getItem and getView read. It starts as the constructor list and is
     * replaced by each published filter result.
     */
    private List<CountrySort> displayList;
    /**
     * Index into displayList of the checked row. The default of -1 matches no row, so no check
     * mark shows until it is set.
     */
    private int currentPosition = -1;
    private NameFilter mNameFilter;
    private final boolean isRegion;

    public CountryCodeAdapter(Context context, List<CountrySort> list, boolean isRegion) {
        this.context = context;
        this.isRegion = isRegion;
        // A null list becomes an empty one, so getItem and getView never read a null list.
        if (list == null) {
            this.displayList = new ArrayList<>();
        } else {
            this.displayList = list;
        }
    }

    public static class ViewHolder {
        LinearLayout catalogLayout;
        TextView catalogText;
        TextView nameText;
        TextView codeText;
        View codeHint;
        ImageView selectIcon;
        TextView subfixText;
    }

    /**
     * A null argument is ignored. Rows added here show only after a filter runs, because
     * displayList is not touched.
     */
    public void addData(List<CountrySort> data) {
        if (data != null) {
            filterData.addAll(data);
        }
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public int getCurrentPosition() {
        return this.currentPosition;
    }

    @Override
    public int getCount() {
        return displayList == null ? 0 : displayList.size();
    }

    @Override
    public Object getItem(int position) {
        return displayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Recycled rows already carry a ViewHolder in their tag, so the findViewById lookups run
        // only when a row is first inflated.
        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(
                    R.layout.view_mobile_country_item2, null);
            viewHolder.catalogLayout = (LinearLayout) convertView
                    .findViewById(ResourceUtils.getRId(context, "country_catalog"));
            viewHolder.catalogText = (TextView) convertView
                    .findViewById(ResourceUtils.getRId(context, "country_catalog_text"));
            viewHolder.nameText = (TextView) convertView
                    .findViewById(ResourceUtils.getRId(context, "country_name"));
            viewHolder.codeText = (TextView) convertView
                    .findViewById(ResourceUtils.getRId(context, "country_code"));
            viewHolder.codeHint = convertView
                    .findViewById(ResourceUtils.getRId(context, "country_code_hint"));
            viewHolder.subfixText = (TextView) convertView
                    .findViewById(ResourceUtils.getRId(context, "country_code_subfix"));
            viewHolder.selectIcon = (ImageView) convertView
                    .findViewById(ResourceUtils.getRId(context, "iv_sel"));

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every visibility below is set on each bind, because a recycled row keeps whatever state
        // its last item left.
        viewHolder.catalogLayout.setBackgroundColor(context.getResources().getColor(R.color.color_F8F8F8));

        // With sortLetters "*","*","A","A","B": position 2 has section 'A', whose first index is
        // 2, so it gets a header. Position 3 also maps to 2 and gets none, and position 1 maps to
        // 0 and gets none.
        int section = getSectionChar(position);
        int pos = getPositionForSection(section);
        if (position == pos) {
            viewHolder.catalogLayout.setVisibility(View.VISIBLE);
            viewHolder.codeHint.setVisibility(View.INVISIBLE);
            // "*" 表示热门分组
            if ("*".equals(displayList.get(position).sortLetters)) {
                viewHolder.catalogText.setText(context.getResources().getString(R.string.hot));
            } else {
                viewHolder.catalogText.setText(displayList.get(position).sortLetters);
            }
        } else {
            viewHolder.codeHint.setVisibility(View.VISIBLE);
            viewHolder.catalogLayout.setVisibility(View.GONE);
        }

        viewHolder.nameText.setText(displayList.get(position).displayName);
        viewHolder.codeText.setText(displayList.get(position).code);
        // Region rows hide the code and its suffix and show the check only on currentPosition.
        // Phone-code rows always show the code and never show the check.
        if (isRegion) {
            viewHolder.subfixText.setVisibility(View.GONE);
            viewHolder.codeText.setVisibility(View.GONE);
            if (position == currentPosition) {
                viewHolder.selectIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.selectIcon.setVisibility(View.GONE);
            }
        } else {
            viewHolder.subfixText.setVisibility(View.VISIBLE);
            viewHolder.codeText.setVisibility(View.VISIBLE);
            viewHolder.selectIcon.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Returns the first char of sortLetters as an int. An empty sortLetters throws
     * StringIndexOutOfBoundsException.
     */
    private int getSectionChar(int position) {
        String sortLetters = displayList.get(position).sortLetters;
        return sortLetters.charAt(0);
    }

    public int getPositionForSection(int section) {
        // 42 is the char code of '*', the hot-group marker, which always maps to index 0 without a
        // scan.
        if (section == 42) {
            return 0;
        }
        // Finds the first row whose upper-cased first letter equals section, or returns -1 if none
        // does. The cost grows with the list, once per bound row.
        for (int i = 0; i < getCount(); i++) {
            if (displayList.get(i).sortLetters.toUpperCase(Locale.CHINESE).charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Filter getFilter() {
        // Created on first use and then reused, so each call returns the same filter.
        if (mNameFilter == null) mNameFilter = new NameFilter();
        return mNameFilter;
    }

    private class NameFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence keyword) {
            FilterResults results = new FilterResults();
            // citys is reused as a working buffer on every pass, and results.values is a new copy
            // of it each time. After a filter runs, displayList is that copy.
            citys.clear();
            for (CountrySort country: filterData) {
                // Case-sensitive substring match on displayName. An empty keyword matches every
                // row in filterData.
                if (country.displayName.contains(keyword)) citys.add(country);
            }
            // Copying keeps the published list separate from citys, which the next pass clears.
            results.values = new ArrayList<>(citys);
            results.count = citys.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence keyword, FilterResults results) {
            displayList = (List<CountrySort>) results.values;
            // An empty result invalidates the data set instead of reporting a change.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
