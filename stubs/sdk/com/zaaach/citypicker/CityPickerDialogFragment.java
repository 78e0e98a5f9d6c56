// Part of the CityPicker stand-in: a full-screen dialog listing the located city, the recent
// cities, the hot cities and all cities (grouped under the first letter of their pinyin), each
// group under a heading. A tap on a city hands it to OnPickListener.onPick and closes the dialog;
// closing it otherwise calls onCancel. The list is built in code.
package com.zaaach.citypicker;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CityPickerDialogFragment extends DialogFragment {
    /** A row is a heading (city == null) or a city. */
    private static final class Row {
        final String heading;
        final City city;

        Row(String heading, City city) {
            this.heading = heading;
            this.city = city;
        }
    }

    private final List<Row> rows = new ArrayList<>();
    private int animationStyle;
    private OnPickListener onPickListener;

    void setData(City locatedCity, List<? extends City> recent, List<? extends City> hot, List<? extends City> all) {
        rows.clear();
        if (locatedCity != null && !TextUtils.isEmpty(locatedCity.getName())) {
            rows.add(new Row(locatedCity.getPinyin(), null));
            rows.add(new Row(null, locatedCity));
        }
        addGroup(recent);
        addGroup(hot);
        if (all != null) {
            String letter = null;
            for (City city : all) {
                String pinyin = city.getPinyin();
                String first = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
                if (!first.equals(letter)) {
                    letter = first;
                    rows.add(new Row(letter, null));
                }
                rows.add(new Row(null, city));
            }
        }
    }

    private void addGroup(List<? extends City> cities) {
        if (cities == null || cities.isEmpty()) {
            return;
        }
        rows.add(new Row(cities.get(0).getPinyin(), null));
        for (City city : cities) {
            rows.add(new Row(null, city));
        }
    }

    void setAnimationStyle(int style) {
        animationStyle = style;
    }

    void setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // This is a plain list, unlike the library's dialog. It has no search box, no side letter
        // index and no relocate action, so nothing here calls OnPickListener.onLocate. Hot and
        // located cities show as ordinary rows rather than in a grid.
        ListView list = new ListView(inflater.getContext());
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(new RowAdapter());
        list.setOnItemClickListener((parent, view, position, id) -> {
            City city = rows.get(position).city;
            if (city == null) {
                return;
            }
            OnPickListener listener = onPickListener;
            onPickListener = null;
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onPick(position, city);
            }
        });
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (animationStyle != 0) {
                window.setWindowAnimations(animationStyle);
            }
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (onPickListener != null) {
            onPickListener.onCancel();
        }
    }

    private final class RowAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Row getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).city == null ? 0 : 1;
        }

        @Override
        public boolean isEnabled(int position) {
            return rows.get(position).city != null;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            Row row = rows.get(position);
            float density = parent.getResources().getDisplayMetrics().density;
            int padding = (int) (12 * density);
            text.setPadding(padding * 2, padding, padding, padding);
            if (row.city == null) {
                text.setText(row.heading);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                text.setTypeface(Typeface.DEFAULT_BOLD);
                text.setTextColor(Color.DKGRAY);
                text.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
            } else {
                text.setText(row.city.getName());
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                text.setTypeface(Typeface.DEFAULT);
                // the city marked as currently chosen stands out
                text.setTextColor(row.city.isSelect() ? Color.rgb(0xFF, 0x72, 0x00) : Color.BLACK);
                text.setBackgroundColor(Color.WHITE);
            }
            return text;
        }
    }
}
