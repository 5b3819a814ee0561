/*
 * Shows appointment time slots grouped by date, with one radio tab and one TimeChooser page in a
 * ViewPager per date, and returns the picked slot. onCreate binds the views and listeners, then
 * reads the intent. onResult groups the slots of an AppointmentResponse by formatted date and
 * calls bindTabs, which builds or refreshes the tabs and pages. Tabs, pages and dates stay matched
 * by their position in the map's key order. A pick returns the slot time and the service time with
 * RESULT_OK.
 */
package com.dalnonor.car.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.carbase.util.ScreenUtils;
import com.dalnonor.car.choosetime.ChooseTimePagerAdapter;
import com.dalnonor.car.choosetime.TimeChooser;
import com.dalnonor.car.choosetime.TimeSelectListener;
import com.dalnonor.car.choosetime.TimeSlot;
import com.dalnonor.car.response.AppointmentResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ChooseAppointmentTimeActivity extends BaseActivity implements ActionListener, TimeSelectListener {

	RadioGroup tabGroup;
	ViewPager timePager;
	ImageView backButton;
	List tabButtons;
	private List timePages;
	private ChooseTimePagerAdapter pagerAdapter;
	/**
	 * A TreeMap keeps the date keys sorted by their string form, and that order fixes both the tab
	 * order and the page order.
	 */
	private Map timeSlotsByDate = new TreeMap<String, List<TimeSlot>>();
	private ImageButton rightButton;
	private int childType;
	private int type;
	private String coordinate;
	private BookingManager addressManager;
	private int serviceTime;
	String selectedDate;
	private int minDays;
	private int maxDays;
	private ViewGroup loadingLayout;
	private boolean isEditable;

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.toolbar_navigation);
		rightButton = (ImageButton) findViewById(R.id.toolbar_action_button);
		TextView title = (TextView) findViewById(R.id.toolbar_title);
		title.setText("选择服务时间");
		rightButton.setVisibility(View.GONE);
		tabGroup = (RadioGroup) findViewById(R.id.tab_group);
		timePager = (ViewPager) findViewById(R.id.time_pager);
		loadingLayout = (ViewGroup) findViewById(R.id.loading_layout);
		TextView loadingText = (TextView) findViewById(R.id.loading_text);
		loadingText.setText("预约时间拼命加载中...");
	}

	/**
	 * 绑定服务器回傳的时间节点
	 */
	private void bindTabs() {
		int i = 0;
		// Tabs and pages are rebuilt only when their count differs from the number of dates. For
		// example, 3 existing tabs and 4 dates remove all tabs and build 4 new ones, with the
		// first checked and its key stored in selectedDate.
		if (tabGroup.getChildCount() != timeSlotsByDate.size()) {
			tabGroup.removeAllViews();
			tabButtons = new ArrayList();
			timePages = new ArrayList();
			int index = 0;
			Iterator iterator = timeSlotsByDate.keySet().iterator();
			while (iterator.hasNext()) {
				String key = (String) iterator.next();
				RadioButton childButton = (RadioButton) getLayoutInflater().inflate(R.layout.tab_button, null);
				tabButtons.add(childButton);
				tabGroup.addView(childButton);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT, 1);
				params.leftMargin = ScreenUtils.dpToPx(this, 20);
				params.rightMargin = ScreenUtils.dpToPx(this, 20);
				childButton.setLayoutParams(params);
				TimeChooser timeChooser = new TimeChooser(this, isEditable, minDays, maxDays);
				timeChooser.setListener(this);
				timePages.add(timeChooser);

				if (index == 0) {
					childButton.setChecked(true);
					selectedDate = key;
				}
				index++;
			}
		}

		// tabButtons stays null until the first rebuild, so before that no texts, slots or pager
		// are set and the loading view stays up.
		if (tabButtons != null) {
			List contentViews = new ArrayList();
			Iterator iterator = timeSlotsByDate.keySet().iterator();

			while (iterator.hasNext()) {
				String key = (String) iterator.next();
				((RadioButton) tabButtons.get(i)).setText(key);
				((RadioButton) tabButtons.get(i)).setTextSize(16);
				((RadioButton) tabButtons.get(i)).setTextColor(ContextCompat.getColor(this, R.color.theme));
				TimeChooser timeChooser = (TimeChooser) timePages.get(i);
				timeChooser.setSlotCount(serviceTime);
				timeChooser.setSlots((List) timeSlotsByDate.get(key));
				contentViews.add(timeChooser.getContentView());
				i++;
			}

			// The pager adapter is made once; later calls swap in the new pages and notify it.
			if (pagerAdapter == null) {
				pagerAdapter = new ChooseTimePagerAdapter();
				pagerAdapter.setPages(contentViews);
				timePager.setAdapter(pagerAdapter);
				timePager.setOnPageChangeListener(new ChooseAppointmentPageListener(this));
			} else {
				pagerAdapter.setPages(contentViews);
				pagerAdapter.notifyDataSetChanged();
			}
			loadingLayout.setVisibility(View.GONE);
		}
		// On the first bind the listener is attached after the first tab is checked, so that
		// initial check does not reach it.
		tabGroup.setOnCheckedChangeListener(new ChooseAppointmentCheckListener(this));
	}

	private void bindListeners() {
		AppointmentTimeClickListener listener = new AppointmentTimeClickListener(this);
		backButton.setOnClickListener(listener);
		rightButton.setOnClickListener(listener);
	}

	private void readIntent() {
		Intent intent = getIntent();
		if (intent != null) {
			coordinate = intent.getStringExtra("coordinate");
			// Missing extras default to 0; a null intent finishes the screen.
			type = intent.getIntExtra("type", 0);
			childType = intent.getIntExtra("childType", 0);
		} else {
			finish();
		}
		setupData();
	}

	private void setupData() {
	}


	@Override
	public void onTimeSelected(TimeSlot time) {
		// 将所选时间返回给调用页面
		Intent intent = new Intent();
		// The time of the picked slot and the service time from the last response go back to the
		// caller.
		intent.putExtra("time", time.getTime());
		intent.putExtra("serviceTime", serviceTime);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onResult(Object result, AbsHttpAction action) {
		AppointmentResponse response = (AppointmentResponse) result;
		// Slots are appended to any existing list for their date, so a second response adds to the
		// earlier slots rather than replacing them. Two slots with the same formatted date end up
		// under one tab.
		for (TimeSlot slot : (List<TimeSlot>) response.appointments) {
			String date = slot.formatDate();
			if (timeSlotsByDate.containsKey(date)) {
				List<TimeSlot> timeSlots = (List) timeSlotsByDate.get(date);
				timeSlots.add(slot);
			} else {
				List<TimeSlot> timeSlots = new ArrayList<>();
				timeSlots.add(slot);
				timeSlotsByDate.put(date, timeSlots);
			}
		}
		BookingManager.getInstance().onBlockUpdate(isEditable);
		// Stored before bindTabs, which passes it to every page through setSlotCount.
		serviceTime = response.serviceTime;
		bindTabs();
	}

	@Override
	public void onError(Object error, Throwable action) {
		// On failure only the loading view is hidden; no tabs are built.
		loadingLayout.setVisibility(View.GONE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chooose_appointment);
		addressManager = BookingManager.getInstance();
		initViews();
		bindListeners();
		readIntent();
	}

}
