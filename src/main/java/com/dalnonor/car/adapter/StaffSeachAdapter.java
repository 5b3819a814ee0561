/*
 * Lists StaffModel search results from the staff_search_item layout with avatar, name, order count
 * and an icon chosen by gender. Each bind attaches a StaffSearchAddClickListener built from this
 * adapter and the row's model to the whole row. Results are appended with addList or replaced with
 * setList, and both redraw.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.dalnonor.car.R;
import com.dalnonor.car.callbacks.ModelCallback;
import com.dalnonor.car.model.StaffModel;
import com.dalnonor.car.utils.CircleCrop;

import java.util.ArrayList;
import java.util.List;

public class StaffSeachAdapter extends BaseAdapter {

    private Context context;
    /**
     * Backing list of StaffModel elements; getView casts each one.
     */
    private List list;
    private LayoutInflater inflater;
    private StaffSearchViewHolder viewHodler;

    /**
     * Package-private, and in this class only written, through setiLikeStaffAddLisenter.
     */
    ModelCallback iLikeStaffAddLisenter;

    public StaffSeachAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList();
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Appends and redraws. It is skipped only if the held list is null, which setList never
     * stores.
     */
    public void addList(List list) {
        if (this.list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return this.list.get(position);
    }

    public long getItemId(int position) {
        // Ids are positions, so they shift when results change.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            this.viewHodler = new StaffSearchViewHolder(this);
            convertView = this.inflater.inflate(R.layout.staff_search_item, null);
            this.viewHodler.avatar = (ImageView) convertView.findViewById(R.id.sp_avatar);
            this.viewHodler.staffName = (TextView) convertView.findViewById(R.id.sp_name);
            this.viewHodler.checkIcon = (ImageView) convertView.findViewById(R.id.sp_icon);
            this.viewHodler.staffPhone = (TextView) convertView.findViewById(R.id.sp_num);
            this.viewHodler.itemLayout = (LinearLayout) convertView.findViewById(R.id.staff_layout);
            convertView.setTag(this.viewHodler);
        } else {
            this.viewHodler = (StaffSearchViewHolder) convertView.getTag();
        }
        StaffModel model = (StaffModel) this.list.get(position);
        this.viewHodler.staffName.setText(model.getName());
        this.viewHodler.staffPhone.setText("已服务" + model.getOrderCount() + "单");
        // Avatar is center-cropped and then circle-cropped, with accountavatartouch shown if
        // loading fails.
        Glide.with(this.context).load(model.getAvatar())
                .error(com.dalnonor.car.R.drawable.accountavatartouch).centerCrop()
                .transform(new BitmapTransformation[]{new CircleCrop(this.context)})
                .into(this.viewHodler.avatar);
        // Gender 1 shows shop_shijian_shi. Any other gender shows shop_shijian.
        if (model.getGender() == 1) {
            this.viewHodler.checkIcon.setImageResource(R.drawable.shop_shijian_shi);
        } else {
            this.viewHodler.checkIcon.setImageResource(R.drawable.shop_shijian);
        }
        // Rebuilt on every bind, so a recycled row's click always carries the model it now shows.
        this.viewHodler.itemLayout.setOnClickListener(new StaffSearchAddClickListener(this, model));
        return convertView;
    }

    /**
     * A null list is ignored and the current results stay. Otherwise the caller's list is kept by
     * reference.
     */
    public void setList(List list) {
        if (list != null) {
            this.list = list;
            notifyDataSetChanged();
        }
    }

    public void setiLikeStaffAddLisenter(ModelCallback iLikeStaffAddLisenter) {
        this.iLikeStaffAddLisenter = iLikeStaffAddLisenter;
    }
}
