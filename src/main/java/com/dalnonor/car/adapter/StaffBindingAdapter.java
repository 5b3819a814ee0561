/*
 * Shows StaffModel rows with a checkbox, avatar, name and order count, and keeps each row's
 * checked state in its model. setCk toggles one row and enforces a limit of ten checked rows.
 * setStaffIdCK pre-checks rows from a list of id strings. getLikeStaffModels collects the checked
 * ids. After each accepted toggle, the checked count is passed to the SelectionListener. Rows are
 * added at the top with addItem, dropped by id with removeStaff, or replaced wholesale with
 * setLikeStaffModels.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.dalnonor.car.R;
import com.dalnonor.car.callbacks.SelectionListener;
import com.dalnonor.car.carbase.util.UiUtil;
import com.dalnonor.car.model.StaffModel;
import com.dalnonor.car.utils.CircleCrop;

import java.util.ArrayList;
import java.util.List;

public class StaffBindingAdapter extends BaseAdapter {

    private Context context;
    private List likeStaffModels;
    private LayoutInflater inflater;
    /**
     * Holder of the row bound most recently. It is overwritten on every getView call.
     */
    private StaffBindingViewHolder viewHodler;
    private SelectionListener iselectStaff;
    /**
     * Number of checked rows, recounted from scratch on each setCk call.
     */
    private int cknum = 0;
    private boolean onecemore = false;
    private List selectstaff;
    /**
     * Holds the last id list given to setStaffIdCK, by reference.
     */
    private List listIds;

    public StaffBindingAdapter(Context context) {
        this.context = context;
        this.likeStaffModels = new ArrayList();
        this.inflater = LayoutInflater.from(context);
        this.listIds = new ArrayList();
    }

    /**
     * Inserts at index 0 so the new staff appears first. A null model is ignored.
     */
    public void addItem(StaffModel model) {
        if (model != null) {
            this.likeStaffModels.add(0, model);
            notifyDataSetChanged();
        }
    }

    public int getCount() {
        return this.likeStaffModels.size();
    }

    public Object getItem(int position) {
        return this.likeStaffModels.get(position);
    }

    public long getItemId(int position) {
        return ((StaffModel) this.likeStaffModels.get(position)).getId();
    }

    /**
     * Despite its name, returns the ids of checked staff as strings, not the models. For example,
     * rows with ids 7 and 9 checked give "7" and "9" in list order. A new list is built on each
     * call.
     */
    public List getLikeStaffModels() {
        this.selectstaff = new ArrayList();
        for (int i = 0; i < this.likeStaffModels.size(); i++) {
            if (((StaffModel) this.likeStaffModels.get(i)).isChecked()) {
                this.selectstaff.add(((StaffModel) this.likeStaffModels.get(i)).getId() + "");
            }
        }
        return this.selectstaff;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            this.viewHodler = new StaffBindingViewHolder(this);
            convertView = this.inflater.inflate(R.layout.shop_staff_item, null);
            this.viewHodler.checkBox = (CheckBox) convertView.findViewById(R.id.sp_ck);
            this.viewHodler.avatar = (ImageView) convertView.findViewById(R.id.sp_avatar);
            this.viewHodler.staffName = (TextView) convertView.findViewById(R.id.sp_name);
            this.viewHodler.phoneIcon = (ImageView) convertView.findViewById(R.id.sp_icon);
            this.viewHodler.phoneNum = (TextView) convertView.findViewById(R.id.sp_num);
            convertView.setTag(this.viewHodler);
        } else {
            this.viewHodler = (StaffBindingViewHolder) convertView.getTag();
        }
        StaffModel model = (StaffModel) this.likeStaffModels.get(position);
        // The checkbox only mirrors the model. Checked state changes go through setCk.
        this.viewHodler.checkBox.setChecked(model.isChecked());
        this.viewHodler.staffName.setText(model.getName());
        // The order count is placed inside a fixed text template.
        this.viewHodler.phoneNum.setText("已服务" + model.getOrderCount() + "单");
        Glide.with(this.context).load(model.getAvatar()).error(com.dalnonor.car.R.drawable.accountavatartouch).placeholder(com.dalnonor.car.R.drawable.accountavatartouch).centerCrop()
                .transform(new BitmapTransformation[]{new CircleCrop(this.context)})
                .into(this.viewHodler.avatar);
        // Gender 1 shows shop_shijian_shi. Any other gender shows shop_shijian.
        if (model.getGender() == 1) {
            this.viewHodler.phoneIcon.setImageResource(R.drawable.shop_shijian_shi);
        } else {
            this.viewHodler.phoneIcon.setImageResource(R.drawable.shop_shijian);
        }
        return convertView;
    }

    /**
     * Walks the list and removes a row when its id equals id.
     */
    public void removeStaff(long id) {
        if (this.likeStaffModels != null) {
            for (int i = 0; i < this.likeStaffModels.size(); i++) {
                if (id == ((StaffModel) this.likeStaffModels.get(i)).getId()) {
                    this.likeStaffModels.remove(i);
                }
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Sets row n, then counts every checked row. For example, with ten already checked, checking
     * another gives cknum 11, so row n is unchecked again and a toast is shown. An out-of-range n
     * throws inside the try and is caught, so the call has no effect.
     */
    public void setCk(boolean isChecked, int n) {
        try {
            ((StaffModel) this.likeStaffModels.get(n)).setChecked(isChecked);
            this.cknum = 0;
            for (int j = 0; j < this.likeStaffModels.size(); j++) {
                if (((StaffModel) this.likeStaffModels.get(j)).isChecked()) {
                    this.cknum++;
                }
            }
            // at most 10 staff may be selected
            if (this.cknum > 10) {
                ((StaffModel) this.likeStaffModels.get(n)).setChecked(false);
                UiUtil.showToast("最多可选择10个员工", this.context);
                // Returns before notifyDataSetChanged and the callback, so the listener keeps the
                // count from the last accepted change.
                return;
            }
            notifyDataSetChanged();
            // Reports the new checked count through onTabSelected when a listener is set.
            if (this.iselectStaff != null) {
                this.iselectStaff.onTabSelected(this.cknum);
            }
        } catch (Exception e) {
        }
    }

    public void setIselectStaff(SelectionListener iselectStaff) {
        this.iselectStaff = iselectStaff;
    }

    public void setLikeStaffModels(List likeStaffModels) {
        // Keeps the caller's list by reference, so addItem and removeStaff mutate that list.
        this.likeStaffModels = likeStaffModels;
        notifyDataSetChanged();
    }

    /**
     * Marks as checked each row whose id matches a string in list. Every element of list must be a
     * String because of the cast below.
     */
    public void setStaffIdCK(List list) {
        this.listIds = list;
        int n = 0;
        int i = 0;
        while (i < this.listIds.size()) {
            for (int j = 0; j < this.likeStaffModels.size(); j++) {
                // Ids are compared as text, so model id 42 matches "42" but not " 42".
                if (((String) this.listIds.get(i)).equals(((StaffModel) this.likeStaffModels.get(j)).getId() + "")) {
                    n = 0;
                    // Before each match is checked, the rows already checked are counted. Once
                    // that count passes 10, the method returns at once, keeping earlier marks but
                    // skipping notifyDataSetChanged.
                    for (int k = 0; k < this.likeStaffModels.size(); k++) {
                        if (((StaffModel) this.likeStaffModels.get(k)).isChecked()) {
                            n++;
                            if (n > 10) {
                                return;
                            }
                        }
                    }
                    ((StaffModel) this.likeStaffModels.get(j)).setChecked(true);
                }
            }
            i++;
        }
        // Reached only when the count never passed 10, and redraws all rows.
        notifyDataSetChanged();
    }
}
