/*
 * A text-only note editor. It reuses the note-with-pictures layout with the picture grid and
 * divider hidden, prefills from "note_content", and returns the trimmed text under "note" with
 * RESULT_OK.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.util.UiUtil;

/**
 * 添加备注文字的页面
 * 隐藏图片区域
 */
public class AddPointNoteActivity extends BaseActivity implements View.OnClickListener {
    private ImageView backButton;
    private TextView titleView, saveButton;
    private EditText noteInput;

    private void readIntentNote() {
        String note = getIntent().getStringExtra("note_content");
        if (note != null && note.length() > 0) {
            noteInput.setText(note);
            noteInput.setSelection(note.length());
        }
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.back_button);
        titleView = (TextView) findViewById(R.id.title_view);
        saveButton = (TextView) findViewById(R.id.right_title_button);
        noteInput = (EditText) findViewById(R.id.note_content);
        // The layout's picture area stays in place but is hidden, so only the text box shows.
        View imgGrid = findViewById(R.id.pic_grid);
        View imgDivider = findViewById(R.id.section_bottom_divider);
        imgGrid.setVisibility(View.GONE);
        imgDivider.setVisibility(View.GONE);

        titleView.setText("备注");
        saveButton.setText("保存");
        saveButton.setTextColor(getResources().getColor(R.color.saveTextColor));
        saveButton.setTextSize(16);

        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    /**
     * Sets the result and closes in one step, so only the save button path returns a note.
     */
    private void saveResult() {
        String content = noteInput.getText().toString().trim();
        Intent data = new Intent();
        data.putExtra("note", content);
        setResult(RESULT_OK, data);
        exitActivity();
    }

    private void exitActivity() {
        finish();
        overridePendingTransition(0, R.anim.slide_down_close);
    }

    /**
     * Going back sets no result, so the caller receives RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_note_with_pic);
        initViews();
        readIntentNote();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                exitActivity();
                break;
            case R.id.right_title_button:
                // A blank or whitespace-only note is rejected with a toast and the screen stays
                // open.
                if (!noteInput.getText().toString().trim().equals("")) {
                    saveResult();
                } else {
                    UiUtil.showToast("请输入备注", this);
                }
                break;
        }
    }
}
