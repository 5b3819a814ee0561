/*
 * Builds the address list for UserSettingsActivity from its infoItems, plus one trailing row that
 * opens the address picker.
 */
package com.dalnonor.car.views.activitys;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.model.Address;

/**
 * Lists infoItems and adds one extra footer row for adding an address.
 */
class UserSettingsAdapter extends BaseAdapter {
    final UserSettingsActivity activity;

    UserSettingsAdapter(UserSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The extra row is the footer: with 3 addresses there are 4 rows, and position 3 is the
        // footer.
        return activity.infoItems.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Both getItem and getItemId return the position, not the Address; callers read infoItems
        // directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a new row, so the footer's orange text and click listener never
        // carry over to an address row.
        View item = activity.inflater.inflate(R.layout.user_info_item, null);
        TextView textView = (TextView) item.findViewById(R.id.txt_info_name);
        // The footer is the position equal to the list size; it takes the add-address text and its
        // own click listener.
        if (position == activity.infoItems.size()) {
            textView.setText(R.string.txt_new_contact);
            textView.setTextColor(activity.getResources().getColor(R.color.text_orange));
            textView.getPaint().setFakeBoldText(false);
            textView.setOnClickListener(new UserSettingsFooterClickListener(this));
        } else {
            // Each entry of infoItems must be an Address, or the cast throws.
            String name = ((Address) activity.infoItems.get(position)).getTitle();
            // Falls back to the address when the title is null or empty.
            textView.setText(TextUtils.isEmpty(name) ? ((Address) activity.infoItems.get(position)).getDetail() : name);
        }

        return item;
    }
}
