/*
 * Keeps up to four note pictures plus a trailing empty "add picture" slot, shown as a grid of
 * recycled rows. addPicRecord inserts each new path before that slot and records a File for it in
 * fileList. The slot is dropped once four pictures are held. The delete button removes an entry
 * and restores the slot when needed, keeping fileList's picture positions aligned with dataList.
 */
package com.dalnonor.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalnonor.car.R;
import com.dalnonor.car.utils.RoundedCornerTransformation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PointNotePicAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts as [""], so a fresh adapter shows only the add slot.
     */
    private List<String> dataList = new ArrayList<>();
    private LayoutInflater inflater;
    private ViewHolder holder;
    /**
     * Holds one File per accepted picture, in the same order as the picture entries in dataList.
     */
    private List<File> fileList;

    public PointNotePicAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.dataList.add("");
        this.fileList = new ArrayList<>();
    }

    /**
     * Returns the live list, so later adds and deletes are visible through the returned reference.
     */
    public List<File> getFileList() {
        return fileList;
    }

    // the empty entry at the end is the "add picture" slot; at most four pictures are kept
    public void addPicRecord(String path) {
        if ((this.dataList.size() >= 4) && (!this.dataList.get(3).equals(""))) {
            return;
        }
        try {
            // The path goes just before the last element. For example, [""] becomes ["a",""], and
            // after a fourth add the list is ["a","b","c","d",""].
            this.dataList.add(this.dataList.size() - 1, path);
            this.fileList.add(new File(path));
            // With four pictures plus the slot the size reaches 5. Removing index 4 drops the
            // slot, leaving ["a","b","c","d"], which the guard above then refuses to grow.
            if (this.dataList.size() >= 5) {
                this.dataList.remove(4);
            }
        } catch (Exception e) {
        }
    }

    public int getCount() {
        return this.dataList.size();
    }

    public Object getItem(int position) {
        return this.dataList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.addnote_pic_item, null);
            holder.picture = (ImageView) convertView.findViewById(R.id.record_pic_item_iv);
            holder.deleteButton = (ImageView) convertView.findViewById(R.id.record_pic_item_delete_iv);
            holder.addPicText = (TextView) convertView.findViewById(R.id.tv_add_pic);
            holder.adIcon = (ImageView) convertView.findViewById(R.id.record_pic_item_ad);
            holder.addPicLayout = (RelativeLayout) convertView.findViewById(R.id.rela_real_add_pic);
            holder.notePicLayout = (RelativeLayout) convertView.findViewById(R.id.rela_note_pic);
            convertView.setTag(this.holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String path = this.dataList.get(position);
        // Non-null paths load with centre crop and corners rounded by 10. The empty slot string
        // also takes this branch.
        if (path != null) {
            Glide.with(context)
                    .load(path)
                    .centerCrop()
                    .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new RoundedCornerTransformation(context, 10)})
                    .into(this.holder.picture);
        } else {
            Glide.with(context)
                    .load(Integer.valueOf(R.drawable.icon_recorderclose))
                    .into(this.holder.picture);
        }
        // The empty string marks the add slot. That cell hides the picture and delete button and
        // shows the add text and icon instead.
        if (path.equals("")) {
            holder.deleteButton.setVisibility(View.GONE);
            holder.picture.setVisibility(View.GONE);
            holder.addPicText.setVisibility(View.VISIBLE);
            holder.adIcon.setVisibility(View.VISIBLE);
            holder.addPicLayout.setBackgroundResource(R.drawable.weak_line_box_grey);
            if (dataList != null) {
                // The size counts the slot too. For example, one picture plus the slot reads
                // "2/4".
                holder.addPicText.setText(dataList.size() + "/4");
            }
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.picture.setVisibility(View.VISIBLE);
            holder.addPicText.setVisibility(View.GONE);
            holder.adIcon.setVisibility(View.GONE);
            holder.addPicLayout.setBackgroundResource(0);
        }
        // A fifth entry exists only between the insert and the removal in addPicRecord; its layout
        // is hidden here.
        if ((this.dataList.size() >= 5) && (position == 4)) {
            holder.notePicLayout.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind so that it captures this call's position.
        this.holder.deleteButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                dataList.remove(position);
                // If the list had four pictures and no slot, deleting one leaves three pictures,
                // and a slot is appended. For example, ["a","b","c","d"] with position 1 deleted
                // becomes ["a","c","d",""].
                if ((dataList.size() == 3) && (!dataList.get(2).equals(""))) {
                    dataList.add("");
                }
                notifyDataSetChanged();
                if (fileList != null && fileList.size() > 0) {
                    // The same position is removed from fileList, which works because picture
                    // indexes match in both lists.
                    fileList.remove(position);
                }
            }
        });
        return convertView;
    }

    private class ViewHolder {
        private ImageView adIcon;
        private TextView addPicText;
        private RelativeLayout addPicLayout;
        public ImageView deleteButton;
        private RelativeLayout notePicLayout;
        public ImageView picture;
    }

}
