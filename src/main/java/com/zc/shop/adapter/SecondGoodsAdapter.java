/*
 * Binds remote goods into the template_category_wares layout through BaseQuickAdapter, which
 * manages the view holders and the list and calls convert once for each shown item.
 */
package com.zc.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.bean.remote.GoodsRemote;
import com.zc.shop.utils.GlideUtils;

import java.util.List;

public class SecondGoodsAdapter extends BaseQuickAdapter<GoodsRemote,BaseViewHolder>{

    public SecondGoodsAdapter(List<GoodsRemote> datas) {
        super(R.layout.template_category_wares,datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsRemote item) {
        helper.setText(R.id.text_title,item.getGoodsName())
                .setText(R.id.text_price,"\uffe5"+item.getGoodsPrice());
        // The picture is loaded with the application context, not the row view's, through
        // GlideUtils.
        GlideUtils.load(ZcApplication.sContext,item.getGoodsImg(),helper.getView(R.id.iv_view));

    }

}
