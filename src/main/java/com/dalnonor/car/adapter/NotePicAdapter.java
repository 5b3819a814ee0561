/*
 * Manages the photos picked for a note as a list that always ends with an add-photo slot, with a
 * caption counting out of 4. dataList holds NewRecordPic entries with a placeholder, built with a
 * null path, kept last; addPicRecord inserts new entries before it. fileList receives a File for
 * each added path. getView draws real pictures with rounded corners and a delete button, and draws
 * the last slot with the add icon and the count caption.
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
import com.dalnonor.car.addnotepic.NewRecordPic;
import com.dalnonor.car.utils.RoundedCorners;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NotePicAdapter extends BaseAdapter {

    /**
     * Invariant set up by the constructor: the last element is the placeholder, which getView
     * renders as the add slot.
     */
    private List dataList = new ArrayList<NewRecordPic>();

    List<File> fileList;

    private LayoutInflater inflater;
    private NotePicHolder holder;
    private Context context;

    public NotePicAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        // This placeholder makes the count at least 1 and makes the last position the add slot.
        dataList.add(new NewRecordPic(null));
        fileList = new ArrayList<>();

    }

    /**
     * Removes the entry at index and calls removeLocalFile on it. The index must point at a
     * picture entry, because the placeholder sits at the last index.
     */
    final void delete(int index) {
        ((NewRecordPic) dataList.remove(index)).removeLocalFile();
    }

    public void addPicRecord(String path) {
        // Inserting at size-1 keeps the placeholder last. Starting from [ph], adding path a gives
        // [a, ph], and adding b then gives [a, b, ph].
        dataList.add(dataList.size() - 1, new NewRecordPic(path));
        fileList.add(new File(path));
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    public List getDataList() {
        return dataList;
    }

    public List getFileList() {
        return fileList;
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new NotePicHolder(this);
            convertView = inflater.inflate(R.layout.listview_notepic, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.listview_picimage);
            holder.deleteImage = (ImageView) convertView.findViewById(R.id.listview_deleteimage);
            holder.captionView = (TextView) convertView.findViewById(R.id.listview_caption);
            holder.checkImage = (ImageView) convertView.findViewById(R.id.listview_checkimage);
            holder.leftLayout = (RelativeLayout) convertView.findViewById(R.id.notepic_left_layout);
            holder.rightLayout = (RelativeLayout) convertView.findViewById(R.id.notepic_right_layout);
            convertView.setTag(holder);
        } else {
            holder = (NotePicHolder) convertView.getTag();
        }

        NewRecordPic picRecord = (NewRecordPic) getItem(position);
        // An entry whose getLocalFile is null is drawn with the add-photo drawable instead of a
        // picture.
        if (picRecord.getLocalFile() != null) {
            Glide.with(context).load(picRecord.getLocalFile()).centerCrop().transform(
                    new RoundedCorners(context, 10)
            ).into(holder.imageView);
        } else {
            Glide.with(context).load(Integer.valueOf(R.drawable.ic_addphoto)).into(holder.imageView);
        }

        // Only the last position is the add slot; every other row shows its picture and delete
        // button and hides the caption.
        if (position != getCount() - 1) {
            holder.deleteImage.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.VISIBLE);
            holder.captionView.setVisibility(View.GONE);
            holder.checkImage.setVisibility(View.GONE);
            holder.leftLayout.setBackgroundResource(0);
        } else {
            holder.deleteImage.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.GONE);
            holder.captionView.setVisibility(View.VISIBLE);
            holder.checkImage.setVisibility(View.VISIBLE);
            holder.leftLayout.setBackgroundResource(R.drawable.img_gray_normal_xx);
            if (dataList != null) {
                // The caption counts every entry including the placeholder; for example, two
                // photos plus the placeholder give size 3 and "3/4".
                holder.captionView.setText(dataList.size() + "/4");
            }
        }

        // Four photos plus the placeholder give size 5, and position 4 is then the placeholder, so
        // its right layout is hidden. Every other row keeps its right layout visible.
        if (dataList.size() >= 4 && position == 4) {
            holder.rightLayout.setVisibility(View.GONE);
        } else {
            holder.rightLayout.setVisibility(View.VISIBLE);
        }

        // The listener is set on every row, including the add slot where the delete image is GONE.
        // It is recreated on each bind, so its position matches the row now shown.
        holder.deleteImage.setOnClickListener(new NotePicDeleteListener(this, position));
        return convertView;
    }


    /**
     * Replaces the list without a redraw. The new list needs the placeholder as its last element
     * for getView to draw the add slot.
     */
    public void setDataList(List dataList) {
        this.dataList = dataList;
    }

}
