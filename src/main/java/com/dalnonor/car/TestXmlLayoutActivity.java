/*
 * Test screen that fills a list with number strings and shows them through TestListAdapter,
 * reporting pause and resume to the Umeng analytics agent.
 */
package com.dalnonor.car;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.umeng.analytics.MobclickAgent;

import java.util.LinkedList;
import java.util.List;

public class TestXmlLayoutActivity extends Activity {

    ListView listView;
    /**
     * Package-visible so TestListAdapter can read it directly.
     */
    List<String> items = new LinkedList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_xml_layout);

        listView = (ListView) findViewById(R.id.my_list);
        // The bound is inclusive, so i runs 0 to 5 and adds six strings, "0" through "5".
        for (int i = 0; i <= 5; i++) {
            items.add(i + "");
        }
        TestListAdapter adapter = new TestListAdapter(this);
        listView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
