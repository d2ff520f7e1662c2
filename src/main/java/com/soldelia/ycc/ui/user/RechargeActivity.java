/*
 * Screen listing recharge options. onCreate sets up a RecyclerAdapter over items, then posts to
 * Account/rechargeList while showing a progress dialog. On success it appends the returned entries
 * and refreshes the list. Tapping an entry opens a RechargeBottomView popup for it through XPopup.
 */
package com.soldelia.ycc.ui.user;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.niexg.base.BaseActivity;
import com.niexg.recyclerView.RecyclerAdapter;
import com.niexg.recyclerView.RecyclerViewHolder;
import com.soldelia.user.R;
import com.soldelia.ycc.bean.RechargeItemBean;
import com.soldelia.ycc.net.HttpDialogCallBack;
import com.soldelia.ycc.ui.view.RechargeBottomView;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends BaseActivity {
    private final List<RechargeItemBean> items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recycler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent inflates layout_recycler here, so the findViewById call below can find the
        // recycler.
        super.onCreate(savedInstanceState);
        RecyclerAdapter<RechargeItemBean> adapter = new RecyclerAdapter<RechargeItemBean>(items) {
            @Override
            protected void bindData(RecyclerViewHolder holder, RechargeItemBean item, int position) {
                // Only tv_name is set, showing the amount followed by 元; an amount of "50" reads
                // 50元.
                holder.setText(R.id.tv_name, item.getAmount() + "元");
            }

            @Override
            protected int getLayoutIdType(int viewType) {
                return R.layout.view_info_window;
            }
        };
        // items.get(position) reads the list at click time, after the request has filled it.
        adapter.setOnItemClickListener((view, position) ->
                new XPopup.Builder(this).asCustom(new RechargeBottomView(this, items.get(position))).show());
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The request starts after the adapter is attached, so the result only needs
        // notifyDataSetChanged. On error the toast comes from BaseHttpCallBack and the list stays
        // empty.
        EasyHttp.post("Account/rechargeList").execute(new HttpDialogCallBack<List<RechargeItemBean>>(this) {
            @Override
            public void onSuccess(List<RechargeItemBean> list) {
                // Entries are appended, not replaced. The list starts empty for each new activity
                // instance.
                items.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
