/*
 * Lets the user choose an address by panning a map under a marker pinned at the screen center,
 * then saves that choice to the local database. Each time the camera stops, the center point is
 * turned into a title and description by a nearby POI search, falling back to reverse geocoding.
 * Those texts appear in the shared info window. Search results, history entries and city picks
 * arrive through EventBus events or the city picker and move the camera, which triggers the same
 * lookup. searchLatlonPoint, city and poiItem are shared across these callbacks. The confirm
 * handler reads them, upserts one OrderItem per position and records an AdressModel when that
 * title and description pair is new.
 */
package com.soldelia.ycc.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.soldelia.user.R;
import com.soldelia.ycc.base.BaseMapActivity;
import com.soldelia.ycc.bean.MapEvent;
import com.soldelia.ycc.bean.OrderItem;
import com.soldelia.ycc.bean.OrderItem_Table;
import com.soldelia.ycc.db.AdressModel;
import com.soldelia.ycc.db.AdressModel_Table;
import com.soldelia.ycc.service.LocationHelper;
import com.soldelia.ycc.service.LocationService;
import com.soldelia.ycc.ui.fragment.MapSearchListFragment;
import com.soldelia.ycc.ui.fragment.MapSearchMainFragment;
import com.soldelia.ycc.ui.view.MyFrameLayout;
import com.soldelia.ycc.util.AdUtils;
import com.soldelia.ycc.util.MapUtil;
import com.soldelia.ycc.util.Utils;
import com.niexg.utils.KeyboardUtils;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MapSelectActivity extends BaseMapActivity {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.iv_loaction)
    ImageView ivLoaction;
    /**
     * Device location, from the cached LocationService values or a LocationHelper fix. The locate
     * button recenters on it, and the text watcher uses it to bias searches.
     */
    private LatLng      curLatlng;
    private ProgressDialog progDialog           = null;
    /**
     * Intent extra "position". 0 selects the ic_map_start icon and shipping hints, and any other
     * value the ic_map_dest icon. It is also the key under which the OrderItem is upserted.
     */
    private int            position;
    private View           infoWindow           = null; // 选中时的弹出框view
    private GeocodeSearch geocoderSearch;
    /**
     * Point being resolved and later saved. While it is null, camera moves do not trigger lookups
     * and confirm is refused.
     */
    private LatLonPoint      searchLatlonPoint;
    private OrderItem        orderItem;
    private MapSearchListFragment searchListFragment;
    private MapSearchMainFragment historyFragment;
    /**
     * Set by a search-result event so the next camera stop shows this POI's text directly instead
     * of searching; cleared after one use.
     */
    private PoiItem poiItem;
    private Marker  locationMarker;
    private TextView    tvTitle;
    private TextView    tvDesc;
    /**
     * City used to scope POI searches and saved with the order. The reverse-geocode path and POI
     * events overwrite it, and failures set it to "".
     */
    private String city = Utils.getCity();
    @BindView(R.id.fragment_layout)
    MyFrameLayout fragmentLayout;
    @BindView(R.id.tv_city)
    TextView tvCity;


    @BindView(R.id.et_input)
    EditText    etInput;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_person)
    EditText etPerson;
    @BindView(R.id.et_floor)
    EditText etFloor;
    @BindView(R.id.et_info)
    EditText etInfo;

    @Override
    protected MapView getTextureMapView() {
        return mapView;
    }

    @Override
    protected void initMapLoad() {
        // Registers for the three onEvent handlers below.
        EventBus.getDefault().register(this);
        searchListFragment = new MapSearchListFragment();
        historyFragment = new MapSearchMainFragment();
        // Both fragments are placed in the container once here; showType later brings the needed
        // one forward and toggles the container's visibility.
        changeFragment(R.id.fragment_layout, searchListFragment);
        changeFragment(R.id.fragment_layout, historyFragment);
        fragmentLayout.setVisibility(View.GONE);
        position = getIntent().getIntExtra("position", 0);
        orderItem = (OrderItem) getIntent().getSerializableExtra("data");
        // tvTitle, tvDesc and geocoderSearch used by this listener and by seart are only created
        // in initView further down. They must exist before the first camera-finish callback fires.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                // The center is only re-read once a point already exists, so panning before the
                // first location or stored order point starts no lookup.
                if (searchLatlonPoint != null)
                    searchLatlonPoint = new LatLonPoint(position.target.latitude, position.target.longitude);
                startJumpAnimation();
                if (searchLatlonPoint != null) {
                    // A POI picked from the search list already carries its text, so it is shown
                    // as-is and then dropped; the next pan falls through to seart.
                    if (poiItem != null && !TextUtils.isEmpty(poiItem.getTitle()) && !TextUtils.isEmpty(poiItem.getCityName())) {
                        tvTitle.setText(poiItem.getTitle());
                        tvDesc.setText(poiItem.getCityName() + " " + poiItem.getAdName() + " " + poiItem.getSnippet());
                        poiItem = null;
                    } else {
                        seart();
                    }
                }
            }
        });
        BitmapDescriptor markerIcon;
        if (position == 0) {
            markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_start);
            etInfo.setHint("发货地址(选填)");
            etInput.setHint("货物从哪发");
            tvConfirm.setText("确认发货地");
        } else {
            markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_dest);
            etInfo.setHint("收货地址(选填)");
        }
        // Pins the marker at the pixel of the current camera target. It then stays fixed on screen
        // while the map moves beneath it, and the camera target under it is the chosen point.
        LatLng       latLng       = aMap.getCameraPosition().target;
        Point        screenPosition = aMap.getProjection().toScreenLocation(latLng);
        locationMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).icon(markerIcon));

        //设置Marker在屏幕上,不跟随地图移动
        locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        locationMarker.setZIndex(1);
        // Every marker gets the same infoWindow view, whose tvTitle and tvDesc the lookups rewrite
        // in place.
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                return infoWindow;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return infoWindow;
            }
        });
        locationMarker.showInfoWindow();

        initView();
        setMapUiSetting();
        LocationHelper locationHelper = new LocationHelper(this);
        // Fires for fresh fixes requested when no cached location exists. It only recenters the
        // map when nothing has set searchLatlonPoint yet, so an edited order's stored point is not
        // overridden.
        locationHelper.setCallBack(new LocationHelper.LoacationCallBack() {
            @Override
            public void onLocation(AMapLocation aMapLocation) {
                if (aMapLocation == null) {
                    return;
                }
                curLatlng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());

                //解析定位结果
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0 && searchLatlonPoint == null) {
                    city = LocationService.city;
                    getLocation(curLatlng);
                } else {
                    Log.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
                }
            }
        });

        // Cached coordinates from LocationService are used directly when present; otherwise a fix
        // is requested and the callback above supplies curLatlng later.
        String longitudestr = LocationService.longitudestr;
        String latitudestr = LocationService.latitudestr;
        if (TextUtils.isEmpty(longitudestr)) {
            locationHelper.start();
        } else {
            city = LocationService.city;
            curLatlng = new LatLng(Double.parseDouble(latitudestr), Double.parseDouble(longitudestr));

        }

        // Editing an existing order restores its contact fields and centers on its stored
        // coordinates. Lat and lon are stored as strings, so Double.parseDouble throws
        // NumberFormatException if they are not numeric.
        if (orderItem != null && !TextUtils.isEmpty(orderItem.getAdTitle())) {
            etPhone.setText(orderItem.getAdPhone());
            etFloor.setText(orderItem.getAdFloor());
            etPerson.setText(orderItem.getAdPersion());
            etInfo.setText(orderItem.getAdInfo());
            searchLatlonPoint = new LatLonPoint(Double.parseDouble(orderItem.getLat()), Double.parseDouble(orderItem.getLon()));
            moveToCamera(new LatLng(Double.parseDouble(orderItem.getLat()), Double.parseDouble(orderItem.getLon())));
        } else {
            // New selection: the history list is shown. getLocation does nothing when curLatlng is
            // still null, which leaves centering to the location callback.
            showType(2);
            getLocation(curLatlng);
        }

    }

    /**
     * Shows the placeholder "定位中" and disables confirm. The confirm handler also rejects that
     * exact title, so a pending lookup cannot be saved.
     */
    public void setLoading() {
        tvTitle.setText("定位中");
        tvDesc.setText("");
        tvConfirm.setEnabled(false);
    }

    /**
     * Looks up the nearest POI within radius 15 of searchLatlonPoint in the current city,
     * returning up to 5 results sorted by distance. Only the first result is used.
     */
    public void seart() {
        setLoading();

        PoiSearch.Query query = new PoiSearch.Query("", "", city);
        PoiSearch poiSearch = new PoiSearch(this, query);
        query.setPageNum(1);
        query.setDistanceSort(true);
        query.setPageSize(5);
        poiSearch.setBound(new PoiSearch.SearchBound(searchLatlonPoint, 15));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // Any code other than 1000, or a null result, is treated as an empty list and
                // falls to reverse geocoding.
                ArrayList<PoiItem> pois = rCode == 1000 && result != null ? result.getPois() : new ArrayList<PoiItem>();
                if (!pois.isEmpty()) {
                    // This local variable shadows the field, so the field's one-shot value is
                    // untouched. city is also not updated on this path.
                    PoiItem poiItem=pois.get(0);
                    String desc = poiItem.getCityName() + " " + poiItem.getAdName() + " ";
                    desc += " " + poiItem.getSnippet();
                    tvTitle.setText(poiItem.getTitle());
                    tvDesc.setText(desc);
                    tvConfirm.setEnabled(true);
                } else {
                    //逆地理编码获取地址
                    RegeocodeQuery query = new RegeocodeQuery(searchLatlonPoint, 30, GeocodeSearch.AMAP);
                    geocoderSearch.getFromLocationAsyn(query);

                    showDialog();
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });

        poiSearch.searchPOIAsyn();
    }

    //查询地址
    public void getLocation(LatLng curLatlng) {
        if (curLatlng == null) {
            return;
        }
        // The point is set before the move so the camera-finish listener sees a non-null point and
        // refreshes it from the new center.
        searchLatlonPoint = new LatLonPoint(curLatlng.latitude, curLatlng.longitude);
        moveToCamera(curLatlng);
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm, R.id.tv_city, R.id.iv_loaction})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_city:
                showCityPick();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_loaction:
                if (curLatlng != null)
                    moveToCamera(curLatlng);
                break;
            case R.id.tv_confirm:
                // Each check is needed before saving. No point yet, an empty city (cleared by a
                // failed lookup), the loading or empty title, or an empty description all refuse
                // with a toast.
                if (searchLatlonPoint == null) {
                    showToast("正在获取位置信息");
                    return;
                }
                if (TextUtils.isEmpty(city)) {
                    showToast("位置信息有误");
                    return;
                }
                if (TextUtils.isEmpty(tvTitle.getText().toString()) || tvTitle.getText().toString().equals("定位中")) {
                    showToast("位置信息有误");
                    return;
                }
                if (TextUtils.isEmpty(tvDesc.getText().toString())) {
                    showToast("位置信息有误");
                    return;
                }
                OrderItem       orderItem       = new OrderItem();
                orderItem.setPosition(position);
                orderItem.setLat("" + searchLatlonPoint.getLatitude());
                orderItem.setLon("" + searchLatlonPoint.getLongitude());
                orderItem.setAdTitle(tvTitle.getText().toString());
                String msg = tvDesc.getText().toString();
                // The floor text is appended to the description with no separator and is also
                // saved separately in adFloor.
                if (!TextUtils.isEmpty(etFloor.getText().toString())) {
                    msg += etFloor.getText().toString();
                }
                orderItem.setAdDesc(msg);
                orderItem.setAdFloor(etFloor.getText().toString());
                orderItem.setAdInfo(etInfo.getText().toString());
                orderItem.setCity(city);
                orderItem.setAdPersion(etPerson.getText().toString());
                orderItem.setAdPhone(etPhone.getText().toString());
                // At most one row per position is looked up. An existing row is overwritten field
                // by field, otherwise the new item is inserted, so each position holds one saved
                // address.
                OperatorGroup group = OperatorGroup.clause(
                        OperatorGroup.clause().and(OrderItem_Table.position.eq(orderItem.getPosition())));
                OrderItem lastItem = SQLite.select().from(OrderItem.class).where(group).querySingle();
                // replace removes every "市" character, so "杭州市" is saved as "杭州". This runs before
                // both the upsert and the history insert, so both get the stripped city.
                if (orderItem.getCity().contains("市")) {
                    orderItem.setCity(orderItem.getCity().replace("市", ""));
                }
                if (lastItem != null) {
                    lastItem.setPosition(orderItem.getPosition());
                    lastItem.setCity(orderItem.getCity());
                    lastItem.setAdPhone(orderItem.getAdPhone());
                    lastItem.setAdPersion(orderItem.getAdPersion());
                    lastItem.setAdFloor(orderItem.getAdFloor());
                    lastItem.setAdInfo(orderItem.getAdInfo());
                    lastItem.setAdTitle(orderItem.getAdTitle());
                    lastItem.setAdDesc(orderItem.getAdDesc());
                    lastItem.setLon(orderItem.getLon());
                    lastItem.setLat(orderItem.getLat());
                    lastItem.save();
                } else {
                    orderItem.save();
                }
                // History dedup is by exact title plus description, including the appended floor.
                // Coordinates and contacts do not count, so a second save with the same texts adds
                // nothing.
                OperatorGroup group1 = OperatorGroup.clause(OperatorGroup.clause()
                        .and(AdressModel_Table.adTitle.eq(orderItem.getAdTitle()))
                        .and(AdressModel_Table.adDesc.eq(orderItem.getAdDesc())));
                List<AdressModel> adressModels = SQLite.select().from(AdressModel.class).where(group1).queryList();
                if (adressModels == null || adressModels.size() == 0) {
                    AdressModel adressModel = new AdressModel();
                    adressModel.setAdTitle(orderItem.getAdTitle());
                    adressModel.setAdDesc(orderItem.getAdDesc());
                    adressModel.setLat(orderItem.getLat());
                    adressModel.setLon(orderItem.getLon());
                    adressModel.setLinkName(orderItem.getAdPersion());
                    adressModel.setLinkPhone(orderItem.getAdPhone());
                    adressModel.setAdNO(orderItem.getAdFloor());
                    adressModel.setType(1);
                    adressModel.setCity(orderItem.getCity());
                    adressModel.setMessage(orderItem.getAdInfo());
                    adressModel.setAddTime(System.currentTimeMillis());
                    adressModel.save();
                }
                // The choice is handed back only through the database rows written above; no
                // result intent is set.
                finish();
                break;
        }
    }

    /**
     * Builds the objects that the camera listener, seart and the confirm handler read. initMapLoad
     * calls it once, after the listener is registered but before any lookup is started.
     */
    private void initView() {
        infoWindow = LayoutInflater.from(this).inflate(R.layout.view_info_window, null);
        tvTitle = infoWindow.findViewById(R.id.tv_name);
        tvDesc = infoWindow.findViewById(com.niexg.base.R.id.tv_desc);
        geocoderSearch = new GeocodeSearch(this);
        progDialog = new ProgressDialog(this);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int errorCode) {
                dismissDialog();
                // AdUtils.getTitle supplies the title in element 0 and the description in element
                // 1. city is taken from the address so a later confirm saves the resolved city.
                if (errorCode == 1000) {
                    if (result != null && result.getRegeocodeAddress() != null) {
                        RegeocodeAddress addr  = result.getRegeocodeAddress();
                        String[]         title = AdUtils.getTitle(getIviewContext(), addr, searchLatlonPoint);
                        tvTitle.setText(title[0]);
                        tvDesc.setText(title[1]);
                        city = addr.getCity();
                    } else {
                        tvTitle.setText("暂无地址信息");
                        tvDesc.setText("");
                        city = "";
                    }
                    tvConfirm.setEnabled(true);
                } else {
                    tvTitle.setText("地址获取失败");
                    tvDesc.setText("");
                    showToast("" + errorCode);
                    city = "";
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                if (rCode == 1000) {
                    List<GeocodeAddress> addressList = result.getGeocodeAddressList();
                    if (addressList != null && !addressList.isEmpty()) {
                        moveToCamera(MapUtil.transLatlng(addressList.get(0).getLatLonPoint()));
                    } else {
                        showToast("城市查询失败");
                    }
                } else {
                    // 地理编码查询出错
                    showToast("城市查询失败");
                }
            }
        });

        // Starting non-focusable means a tap reaches the click listener, which opens history;
        // showType(1) or showType(2) then makes the field editable.
        etInput.setFocusable(false);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty input shows the history list. Non-empty input searches the city shown in
                // tvCity, biased toward the current location if known.
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    showType(2);
                } else {
                    showType(1);
                    // The query uses the city shown in tvCity, not the city field, so a picked
                    // city scopes the search even before any lookup updates city.
                    searchListFragment.doSearchQuery(etInput.getText().toString(), tvCity.getText().toString(),curLatlng == null ? null : new LatLonPoint(curLatlng.latitude,curLatlng.longitude));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showType(2);
            }
        });
    }

    /**
     * 1 shows search results with the keyboard, 0 returns to the map and hides the keyboard, and 2
     * shows history without forcing focus. Other values change nothing.
     */
    public void showType(int type) {
        if (type == 1) {
            etInput.setFocusable(true);
            etInput.setFocusableInTouchMode(true);
            etInput.requestFocus();
            fragmentLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
            changeFragment(R.id.fragment_layout, searchListFragment);
            KeyboardUtils.showSoftInput(getIviewContext(), etInput);
        } else if (type == 0) {
            etInput.setFocusable(false);
            fragmentLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            KeyboardUtils.hideSoftInput(getIviewContext(), etInput);
        } else if(type==2){
            etInput.setFocusable(true);
            etInput.setFocusableInTouchMode(true);
            fragmentLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
            changeFragment(R.id.fragment_layout, historyFragment);
        }
    }

    /**
     * 设置一些amap的属性
     */
    @Override
    protected void setMapUiSetting() {
        super.setMapUiSetting();
        //隐藏定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Location stays enabled in single-locate mode while both the button and the location dot
        // are hidden, so only the custom marker is visible.
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.showMyLocation(false);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MapEvent event) {
        // Lets a fragment ask to return to the map view.
        if (event.getEvent() == MapEvent.SHOW_MAP) {
            showType(0);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PoiItem poiItem) {
        showType(0);
        // poiItem must be set before moveToCamera so the camera-finish listener uses this POI's
        // title instead of searching.
        this.poiItem = poiItem;
        city = poiItem.getCityName();
        moveToCamera(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()));
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdressModel adressModel) {
        showType(0);
        LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(adressModel.getLat()), Double.parseDouble(adressModel.getLon()));
        // Cleared so the camera stop resolves the address by lookup. The following fields
        // overwrite the form only when the saved value is non-empty.
        poiItem = null;
        moveToCamera(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
        if(!TextUtils.isEmpty(adressModel.getMessage())){
            etInfo.setText(adressModel.getMessage());
        }
        if(!TextUtils.isEmpty(adressModel.getAdNO())){
            etFloor.setText(adressModel.getAdNO());
        }
        if(!TextUtils.isEmpty(adressModel.getLinkName())){
            etPerson.setText(adressModel.getLinkName());
        }
        if(!TextUtils.isEmpty(adressModel.getLinkPhone())){
            etPhone.setText(adressModel.getLinkPhone());
        }
    }

    /**
     * 显示进度条对话框
     */
    public void showDialog() {
        // Cancelable, so the user can close it while reverse geocoding runs.
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(true);
        progDialog.setMessage("正在加载...");
        progDialog.show();
    }

    /**
     * 隐藏进度条对话框
     */
    public void dismissDialog() {
        // Also reached before showDialog has run, for example when the first lookup is a POI hit.
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

    //屏幕中心Marker跳动动画
    public void startJumpAnimation() {
        if (locationMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = locationMarker.getPosition();
            // The jump target is 125dp above the marker on screen. At density 3.0 that is 375
            // pixels, converted back to a map point.
            Point        point  = aMap.getProjection().toScreenLocation(latLng);
            point.y -= dip2px(this, 125);
            LatLng target = aMap.getProjection().fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
            //整个移动所需要的时间
            animation.setDuration(600);
            //设置动画
            locationMarker.setAnimation(animation);
            //开始动画
            locationMarker.startAnimation();
        } else {
            Log.e("ama", "screenMarker is null");
        }
    }

    private static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 125dp at density 3.0 gives 375.5, which
        // becomes 375.
        return (int)(dpValue * scale + 0.5f);
    }


    public void showCityPick() {
        //使用定位信息
        LocatedCity locatedCity = null;
        // Offers the cached location's city as the located entry when one exists; otherwise the
        // picker gets null.
        if (LocationService.mAmapLocation != null) {
            locatedCity = new LocatedCity(LocationService.mAmapLocation.getCity(), LocationService.mAmapLocation
                    .getProvince(),
                    LocationService.mAmapLocation.getCityCode());
        }
        CityPicker.from(this) //activity或者fragment
                .enableAnimation(true)        //开启动画效果
                .setLocatedCity(locatedCity) //APP自身已定位的城市
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        tvCity.setText(data.getName());
                        // Picking a city updates the label used by typed searches and recenters
                        // the map through onGeocodeSearched.
                        GeocodeQuery query = new GeocodeQuery(data.getName(), "0086");
                        geocoderSearch.getFromLocationNameAsyn(query);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onLocate() {
                        //进行定位
                        LocationHelper locationHelper = new LocationHelper(getIviewContext());
                        locationHelper.setCallBack(new LocationHelper.LoacationCallBack() {
                            @Override
                            public void onLocation(AMapLocation aMapLocation) {
                                CityPicker.from(MapSelectActivity.this).locateComplete(new LocatedCity(aMapLocation.getCity(), aMapLocation.getProvince(),
                                        aMapLocation.getCityCode()), 132);
                            }
                        });
                        locationHelper.start();

                    }
                })
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a city chosen in the picker is replaced by Utils.getCity()
        // whenever the activity returns to the foreground.
        tvCity.setText(Utils.getCity());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_select;
    }

    @Override
    public void onBackPressed() {
        // Back first closes the search or history overlay and returns to the map. It leaves the
        // screen only when the overlay is already hidden.
        if(fragmentLayout.getVisibility()==View.VISIBLE){
            showType(0);
        }else{
            super.onBackPressed();
        }

    }


}
