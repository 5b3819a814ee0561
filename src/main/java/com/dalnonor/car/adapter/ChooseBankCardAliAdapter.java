/*
 * Lists payment accounts for selection. Type 1 rows show as a savings card with the last four
 * digits of the account number. Other types show as Alipay with the middle digits masked. The
 * checked row is the one whose index equals selectPosition, and each setter redraws the list
 * through notifyDataSetChanged.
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

import com.dalnonor.car.R;
import com.dalnonor.car.listener.AddCardAliListener;
import com.dalnonor.car.model.GetPayTypeListModels;

import java.util.ArrayList;
import java.util.List;

public class ChooseBankCardAliAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<GetPayTypeListModels> listModels;
    /**
     * Holds the holder of whichever row was bound last; getView reassigns it on every call before
     * using it.
     */
    private ViewHolder viewHodler;
    private RelativeLayout.LayoutParams layoutParams;
    private AddCardAliListener addCardAli;
    /**
     * -1 matches no position, so no row shows the check icon until setSelectPosition is called.
     */
    private int selectPosition = -1;

    public void setAddCardAli(AddCardAliListener addCardAli) {
        this.addCardAli = addCardAli;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up on
     * the next redraw.
     */
    public void setListModels(List<GetPayTypeListModels> list) {
        listModels = list;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int number) {
        selectPosition = number;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView nameText;
        ImageView checkIcon;
    }

    public ChooseBankCardAliAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        listModels = new ArrayList<>();
    }

    public void refreshList(List<GetPayTypeListModels> models) {
        if (listModels != null) {
            if (listModels.size() > 0) {
                // Clearing empties the previous list object in place, which is also the caller's
                // list if it came from setListModels. If models is that same object, it ends up
                // empty.
                listModels.clear();
            }
            listModels = models;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return listModels.size();
    }

    @Override
    public Object getItem(int position) {
        return listModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            viewHodler = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_listview_bank, null);
            viewHodler.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            viewHodler.checkIcon = (ImageView) convertView.findViewById(R.id.img);
            convertView.setTag(viewHodler);
        } else {
            viewHodler = (ViewHolder) convertView.getTag();
        }
        GetPayTypeListModels addCard = listModels.get(position);
        // Type 1 is formatted as a bank card; every other type value falls through to the Alipay
        // format.
        if (addCard.getType() == 1) {
            // Takes the last four characters, so the account number must have at least four. For
            // example, an account ending 5678 gives the bank name + "（5678）储蓄卡".
            String substring = addCard.getAccount_number().substring(addCard.getAccount_number().length() - 4, addCard.getAccount_number().length());
            viewHodler.nameText.setText(addCard.getAccount_bank() + "（" + substring + "）储蓄卡");
        } else {
            String code = addCard.getAccount_number();
            // Numbers longer than seven characters keep their first three and everything from
            // index 7 on. For example, "12345678901" becomes "123****8901". Shorter numbers are
            // shown whole.
            if (code.length() > 7) {
                // mask the middle digits of the account
                code = code.substring(0, 3) + "****" + code.substring(7, code.length());
                viewHodler.nameText.setText("支付宝（" + code + "）");
            } else {
                viewHodler.nameText.setText("支付宝（" + code + "）");
            }
        }
        // The check icon has its visibility set on every bind, so a recycled row never keeps the
        // previous row's check mark.
        if (selectPosition == position) {
            viewHodler.checkIcon.setVisibility(View.VISIBLE);
        } else {
            viewHodler.checkIcon.setVisibility(View.GONE);
        }
        return convertView;
    }

}
