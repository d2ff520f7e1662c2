/*
 * Fragment listing every saved AdressModel row, topped by a row that asks for the map.
 * onCreateView shows that row, builds the adapter over adressModels and loads the table.
 * onHiddenChanged reloads the rows each time the fragment is shown again, which suits hide and
 * show switching as done by BaseMapActivity.changeFragment. Taps post either a MapEvent with
 * SHOW_MAP or the chosen AdressModel to the default EventBus.
 */
package com.soldelia.ycc.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.niexg.recyclerView.RecyclerAdapter;
import com.niexg.recyclerView.RecyclerViewHolder;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.soldelia.user.R;
import com.soldelia.ycc.bean.MapEvent;
import com.soldelia.ycc.db.AdressModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MapSearchMainFragment extends Fragment {
    private final List<AdressModel> adressModels = new ArrayList<>();
    private RecyclerAdapter<AdressModel> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        View mapRow = view.findViewById(R.id.tv_map);
        // layout_recycler is also used by other screens, so the map row is made visible here.
        mapRow.setVisibility(View.VISIBLE);
        mapRow.setOnClickListener(v -> EventBus.getDefault().post(new MapEvent(MapEvent.SHOW_MAP)));
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        adapter = new RecyclerAdapter<AdressModel>(adressModels) {
            @Override
            protected void bindData(RecyclerViewHolder holder, AdressModel adressModel, int position) {
                holder.setText(R.id.tv_name, adressModel.getAdTitle());
                holder.setText(R.id.tv_desc, adressModel.getAdDesc());
            }

            @Override
            protected int getLayoutIdType(int viewType) {
                return R.layout.view_info_window;
            }
        };
        adapter.setOnItemClickListener((v, position) -> EventBus.getDefault().post(adressModels.get(position)));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        loadHistory();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched by hide and show does not pass through onCreateView again, so this
        // is where rows saved in the meantime get picked up.
        if (!hidden) {
            loadHistory();
        }
    }

    private void loadHistory() {
        adressModels.clear();
        // where() has no condition, so every row in the table is loaded.
        adressModels.addAll(SQLite.select().from(AdressModel.class).where().queryList());
        // adapter is null only if this runs before onCreateView has set it.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
