/*
 * Binds each NCategoriesListItem into one book row that shows a rank, cover, title and
 * description. It registers several row views as child-click targets, so the adapter's child click
 * listener gets taps on any of them.
 */
package com.zalbenex.www.adapters;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalbenex.www.R;
import com.zalbenex.www.model.newModel.NCategoriesListItem;
import com.zalbenex.www.utils.images.UtilityImage;
import com.renrui.libraries.util.UtilitySecurity;

import java.util.List;

public class SearchBookDefaultListAdapter extends BaseQuickAdapter<NCategoriesListItem, BaseViewHolder> {
    public SearchBookDefaultListAdapter(List<NCategoriesListItem> data){
        super(R.layout.view_adapter_searchdefault_book, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NCategoriesListItem item) {
        //排名
        final TextView tvApSiPosition = holder.getView(R.id.tvApSiPosition);
        // The rank is the holder's adapter position as text, not a field of the item.
        UtilitySecurity.setText(tvApSiPosition, holder.getAdapterPosition() + "");
        // Positions up to 3 get the red color and the rest gray; for example, position 2 is red
        // and position 4 is gray.
        UtilitySecurity.setTextColor(tvApSiPosition,
                holder.getAdapterPosition() <= 3 ? R.color.red_3f42:
                        R.color.gray_9999);
        //封面
        final RoundedImageView rivApSiCoverImg = holder.getView(R.id.rivApSiCoverImg);
        // The default book mipmap is passed along with the item's cover image.
        UtilityImage.setImage(rivApSiCoverImg, item.coverImg,
                R.mipmap.ic_book_list_default);
        //标题
        holder.setText(R.id.tvApSiTitle, item.title);
        //简介
        holder.setText(R.id.tvApSiDesc, item.desc);
        //点击事件
        holder.addOnClickListener(R.id.tvApSiPosition,
                R.id.rlApSiContent,
                R.id.rivApSiCoverImg,
                R.id.tvApSiTitle,
                R.id.tvApSiDesc);
    }
}
