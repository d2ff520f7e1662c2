/*
 * Fragment that lists POI search results and reports the chosen one over EventBus. onCreateView
 * builds a RecyclerAdapter over the pois list. doSearchQuery runs an asynchronous AMap POI search,
 * and its callback replaces the list contents and refreshes the adapter. Tapping a row posts that
 * PoiItem to the default EventBus, so the hosting screen decides what to do with it.
 */
package com.soldelia.ycc.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.niexg.recyclerView.RecyclerAdapter;
import com.niexg.recyclerView.RecyclerViewHolder;
import com.soldelia.user.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MapSearchListFragment extends Fragment {
    /**
     * The adapter holds this same list, so clearing and refilling it in place is what changes the
     * rows.
     */
    private final List<PoiItem> pois = new ArrayList<>();
    private RecyclerAdapter<PoiItem> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        adapter = new RecyclerAdapter<PoiItem>(pois) {
            @Override
            protected void bindData(RecyclerViewHolder holder, PoiItem poiItem, int position) {
                holder.setText(R.id.tv_name, poiItem.getTitle());
                holder.setText(R.id.tv_desc, poiItem.getSnippet());
            }

            @Override
            protected int getLayoutIdType(int viewType) {
                return R.layout.view_info_window;
            }
        };
        // The position comes from the adapter at click time, so it indexes the current results.
        adapter.setOnItemClickListener((v, position) -> EventBus.getDefault().post(pois.get(position)));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        return view;
    }

    public void doSearchQuery(String keyword, String city, LatLonPoint point) {
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", city);
        // Only the first page is requested, with up to 20 results, sorted by distance from point.
        query.setPageSize(20);
        query.setPageNum(1);
        query.setDistanceSort(true);
        query.setLocation(point);
        PoiSearch poiSearch = new PoiSearch(getActivity(), query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int code) {
                // The list is cleared before the code check, so a failed search shows an empty
                // list instead of the previous results.
                pois.clear();
                if (code == 1000 && result != null) {
                    pois.addAll(result.getPois());
                }
                // adapter is null if a search finishes before onCreateView has run. The list is
                // still filled and appears once the view is built over it.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int code) {
            }
        });
        // This returns at once, and the results arrive later in onPoiSearched.
        poiSearch.searchPOIAsyn();
    }
}
