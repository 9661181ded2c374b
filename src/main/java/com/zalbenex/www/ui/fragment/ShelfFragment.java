/*
 * The shelf tab lists the collected books from BookRepository, with an empty layout, pull to
 * refresh, a fixed footer row for adding local files, and an example book. The list follows the
 * repository's LiveData for the view's lifetime, while refresh reads the books again directly;
 * both end in showBooks. A single Presenter serves the fragment layout, the footer and, through
 * ShelfAdapter, every row.
 */
package com.zalbenex.www.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zalbenex.www.R;
import com.zalbenex.www.adapter.ShelfAdapter;
import com.zalbenex.www.databinding.FooterBookShelfBinding;
import com.zalbenex.www.databinding.FragmentShelfBinding;
import com.zalbenex.www.db.entity.CollectBookEntity;
import com.zalbenex.www.model.repository.BookRepository;
import com.zalbenex.www.ui.activity.LocalFileActivity;
import com.zalbenex.www.ui.activity.ReadActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

/**
 * 书架：列出数据库里收藏的书，没有书时显示空布局
 */
public class ShelfFragment extends Fragment {
    private static final String TAG = "ShelfFragment";
    private static final String EXAMPLE_ASSET = "example.txt";
    /**
     * The name the example is saved under in app storage; EXAMPLE_ASSET is only the name it is
     * read from.
     */
    private static final String EXAMPLE_NAME = "灯塔守夜人.txt";

    /**
     * 构造时就创建，ShelfAdapter 把它交给每一行
     */
    private final Presenter mPresenter = new Presenter();
    private FragmentShelfBinding mBinding;
    private ShelfAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentShelfBinding.inflate(inflater, container, false);
        mBinding.setPresenter(mPresenter);

        mAdapter = new ShelfAdapter(mPresenter);
        mBinding.shelfRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.shelfRecyclerView.setAdapter(mAdapter);

        // 底部的"添加本地书籍"行，放在列表下方
        RelativeLayout root = (RelativeLayout) mBinding.getRoot();
        // Inflated with root as parent but not attached, so it gets RelativeLayout params, which
        // the cast below relies on.
        FooterBookShelfBinding footer = FooterBookShelfBinding.inflate(inflater, root, false);
        footer.setPresenter(mPresenter);
        // A generated id is needed so the list can be placed ABOVE the footer.
        footer.getRoot().setId(View.generateViewId());
        RelativeLayout.LayoutParams footerParams = (RelativeLayout.LayoutParams) footer.getRoot().getLayoutParams();
        footerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        root.addView(footer.getRoot(), footerParams);
        RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams) mBinding.swipeRefresh.getLayoutParams();
        // Ends the list above the footer, so the footer never covers the last rows.
        listParams.addRule(RelativeLayout.ABOVE, footer.getRoot().getId());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view's lifecycle drops this observer when the view is destroyed, even
        // if the fragment itself lives on.
        BookRepository.getInstance().getCollectBooksLiveData().observe(getViewLifecycleOwner(), this::showBooks);
    }

    private void showBooks(List<CollectBookEntity> books) {
        mAdapter.setList(books);
        // The empty layout shows only for an empty list.
        mBinding.emptyLayout.setVisibility(books.isEmpty() ? View.VISIBLE : View.GONE);
        // Both the LiveData update and refresh go through here, so the refresh spinner always
        // stops.
        mBinding.swipeRefresh.setRefreshing(false);
    }

    /**
     * 把示例书从 assets 复制到应用目录并放上书架
     */
    private CollectBookEntity copyExampleBook(Context context) throws IOException {
        File dir = new File(context.getFilesDir(), "example");
        dir.mkdirs();
        File file = new File(dir, EXAMPLE_NAME);
        try (InputStream in = context.getAssets().open(EXAMPLE_ASSET)) {
            // REPLACE_EXISTING makes a repeated tap overwrite the earlier copy instead of throwing
            // FileAlreadyExistsException.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The returned entity is the one the reader opens.
        return BookRepository.getInstance().saveLocalBook(file);
    }

    public class Presenter {

        public void refresh() {
            showBooks(BookRepository.getInstance().getCollectBooks());
        }

        public void readExample() {
            try {
                // If copying fails the error is only logged and the reader does not open.
                ReadActivity.start(getContext(), copyExampleBook(getContext()));
            } catch (IOException e) {
                Log.e(TAG, "readExample: ", e);
            }
        }

        public void goToResourceCenter() {
            ViewPager viewPager = getActivity().findViewById(R.id.view_pager);
            // Switches the host's ViewPager to page index 1; the host layout must contain
            // R.id.view_pager.
            viewPager.setCurrentItem(1);
        }

        public void footClick() {
            startActivity(new Intent(getContext(), LocalFileActivity.class));
        }

        /**
         * 用所点那一行的 context 打开阅读页
         */
        public void openReadActivity(View view, CollectBookEntity book) {
            // Starts from the tapped row's context rather than the fragment's.
            ReadActivity.start(view.getContext(), book);
        }
    }
}
