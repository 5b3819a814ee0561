/*
 * Car brand picker. onCreate sets the layout, looks up the views, attaches listener objects that
 * each receive this activity, and then queries the local car_models table. The resulting cursor
 * goes to a CarModelAdapter that fills the brand list. showBrandFragment opens a brand's series
 * list in a fragment over the container; that fragment is created once and is afterwards hidden
 * and shown again with a new brand. Back presses close the fragment before they leave the screen.
 * The cursor and database opened in loadBrands stay open while the adapter uses them and are
 * closed in onDestroy.
 */
package com.dalnonor.car.views.activitys;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnonor.car.R;
import com.dalnonor.car.db.CarDatabaseHelper;
import com.dalnonor.car.usercar.CarModelAdapter;
import com.dalnonor.car.usercar.CarModelBrandFragment;
import com.dalnonor.car.usercar.RightCharacterListView;

public class CarModelActivity extends BaseActivity {
    /**
     * 27 index entries: the 26 letters followed by "#".
     */
    private final String[] letters = new String[]{"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z","#"};

    ImageView backButton;
    private EditText searchEdit;
    ListView brandListView;
    SQLiteDatabase database;
    Cursor cursor;
    CarModelAdapter brandAdapter;
    private TextView cancelButton;
    private ImageButton clearButton;
    private CarModelBrandFragment brandFragment;
    private RightCharacterListView letterIndexView;

    /**
     * The first call creates the fragment and adds it with replace. Later calls reuse the same
     * instance, pass the new brand through updateBrand and show it again, because
     * closeBrandFragment only hides it.
     */
    void showBrandFragment(String brand) {
        if(brandFragment == null) {
            brandFragment = new CarModelBrandFragment();
            brandFragment.setBrand(brand);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.push_up_in,R.anim.push_up_out);
            transaction.replace(R.id.container,brandFragment,"fragment").setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
        } else {
            brandFragment.updateBrand(brand);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.push_up_in,R.anim.push_up_out);
            transaction.show(brandFragment).commit();
        }
    }

    private void initViews() {
        this.backButton = (ImageView) findViewById(R.id.back_button);
        this.clearButton = (ImageButton) findViewById(R.id.clear_search_admin);
        this.cancelButton = (TextView) findViewById(R.id.cancel_search);
        // The clear button starts hidden.
        this.clearButton.setVisibility(View.GONE);
        ((TextView)findViewById(R.id.title_text)).setText(R.string.cars);
        this.brandListView = (ListView) findViewById(R.id.brand_list);
        this.searchEdit = (EditText) findViewById(R.id.search_box_edit_text);
        this.letterIndexView = (RightCharacterListView) findViewById(R.id.letter_index_view);
        letterIndexView.setShowWords(letters);
    }

    private void bindListeners() {
        // One listener instance serves both the back button and the cancel text.
        CarModelBackListener backListener = new CarModelBackListener(this);
        backButton.setOnClickListener(backListener);
        cancelButton.setOnClickListener(backListener);
        searchEdit.addTextChangedListener(new CarModelSearchWatcher(this));
        brandListView.setOnItemClickListener(new CarModelItemClickListener(this));
        letterIndexView.setOnTouchingLetterChangedListener(new CarModelLetterListener(this));
    }

    private void loadBrands() {
        database = CarDatabaseHelper.getInstance().getReadableDatabase();
        // Grouping by brand gives one row per brand, sorted by letter. The empty argument array
        // matches the query having no placeholders.
        cursor = database.rawQuery("select _id,letter,logo,brand from car_models group by brand order by letter", new String[0]);
        brandAdapter = new CarModelAdapter(this, cursor);
        brandListView.setAdapter(brandAdapter);
    }

    /**
     * 关闭车系列表
     */
    public boolean closeBrandFragment() {
        // Returns true only when it actually hid a visible fragment, which lets onBackPressed
        // consume the press. Example: with the fragment shown, the first back hides it; the second
        // back returns false and the activity closes.
        if (brandFragment != null && !brandFragment.isHidden()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.push_up_in,R.anim.push_up_out);
            transaction.hide(brandFragment).commit();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        boolean closeBrand = closeBrandFragment();
        if(!closeBrand)
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set here, not through getLayoutId, so the base class skips its own
        // inflation and binding.
        setContentView(R.layout.activity_car_model);
        initViews();
        bindListeners();
        // Must come after initViews, because it sets the adapter on brandListView.
        loadBrands();
    }

    @Override
    protected void onDestroy() {
        // The cursor is closed before the database it was read from.
        cursor.close();
        database.close();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
