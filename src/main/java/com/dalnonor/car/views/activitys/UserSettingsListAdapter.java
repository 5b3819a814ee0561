/*
 * Builds the car list for UserSettingsActivity from otherItems, plus one trailing row that opens
 * the new-car screen.
 */
package com.dalnonor.car.views.activitys;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.model.UserCarItem;

class UserSettingsListAdapter extends BaseAdapter {
    final UserSettingsActivity activity;

    UserSettingsListAdapter(UserSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The extra row is the footer: with 2 cars there are 4-2=2... rather, 3 rows, and position
        // 2 is the footer.
        return activity.otherItems.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Both getItem and getItemId return the position, not the car; callers read otherItems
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
        // reach a car row.
        View item = activity.inflater.inflate(R.layout.user_info_item, null);
        TextView textView = (TextView) item.findViewById(R.id.txt_info_name);
        if (position == activity.otherItems.size()) {
            textView.setText(R.string.txt_new_car);
            textView.setTextColor(activity.getResources().getColor(R.color.text_orange));
            textView.getPaint().setFakeBoldText(false);
            textView.setOnClickListener(new UserSettingsListFooterListener(this));
        } else {
            // Entries must be UserCarItem; each row shows that item's summary.
            UserCarItem mCarItem = (UserCarItem) activity.otherItems.get(position);
            textView.setText(mCarItem.getSummary());
        }

        return item;
    }
}
