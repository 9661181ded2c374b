/*
 * Binds each shelf book to a row of R.layout.item_shelf and wires up that row's controls. The
 * presenter is set once when a holder is created. The book, the batch flag, the select-all flag
 * and the adapter itself are set on every bind, from the list and flags inherited from
 * BaseAdapter. Each bind also reads the book's reading record from BookRepository to fill a
 * progress bar. A toggled action menu offers rename and delete, which change the list in place and
 * then persist the change through BookRepository off the main thread.
 */
package com.zalbenex.www.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalbenex.www.BR;
import com.zalbenex.www.R;
import com.zalbenex.www.adapter.view.BindingViewHolder;
import com.zalbenex.www.databinding.ItemShelfBinding;
import com.zalbenex.www.db.entity.BookRecordEntity;
import com.zalbenex.www.db.entity.CollectBookEntity;
import com.zalbenex.www.model.repository.BookRepository;
import com.zalbenex.www.ui.fragment.ShelfFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ShelfAdapter extends BaseAdapter<CollectBookEntity> {

    private static final String TAG = "ShelfAdapter";

    private final ShelfFragment.Presenter mPresenter;

    public ShelfAdapter(ShelfFragment.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Context-menu info that carries a list position; mPosition starts at -1, a value that no
     * adapter position takes.
     */
    public static class RecyclerViewContextInfo implements ContextMenu.ContextMenuInfo {
        private int mPosition = -1;

        public int getPosition() {
            return mPosition;
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_shelf, parent, false);
        // The presenter is the one of the fragment that shows this list.
        binding.setVariable(BR.presenter, mPresenter);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        ItemShelfBinding binding = (ItemShelfBinding) holder.getBinding();
        CollectBookEntity entity = mList.get(position);
        binding.setVariable(BR.matchMode, isBatchMode);
        binding.setVariable(BR.book, entity);
        binding.setVariable(BR.adapter, this);
        binding.setVariable(BR.isSelectAll, isSelectAll);
        // The checkbox listener captures this bind's entity, so a recycled row reports its new
        // book once it has been rebound.
        binding.collBookCbSelected.setOnClickListener(v -> checkChanged(binding.collBookCbSelected, entity));

        // Set up progress bar
        BookRecordEntity bookRecord = BookRepository.getInstance().getBookRecord(entity.get_id());
        // A book with no saved reading record counts as unread, at chapter 0.
        int currentChapter = bookRecord != null ? bookRecord.getChapter() : 0;
        int totalChapters = entity.getChaptersCount();
        // The chapter ratio becomes a whole percent clamped to 0..100. For example, chapter 3 of
        // 12 gives 0.25 × 100 = 25, and chapter 15 of 12 gives 125, clamped to 100. A book with 0
        // chapters gives 0 without any division.
        int progress = totalChapters > 0 ? Math.max(0, Math.min(100, (int)(((double)currentChapter / totalChapters) * 100))) : 0;
        binding.collBookProgress.setMax(100);
        binding.collBookProgress.setMin(1);
        binding.collBookProgress.setProgress(progress);

        // Set up action buttons (toggle the action menu)
        binding.collBookActionToggle.setOnClickListener(v -> {
            // Flipping the container's current visibility means each tap opens or closes the menu.
            if (binding.collBookActionContainer.getVisibility() == View.VISIBLE) {
                binding.collBookActionContainer.setVisibility(View.GONE);
            } else {
                binding.collBookActionContainer.setVisibility(View.VISIBLE);
            }
        });
        binding.collBookActionRename.setOnClickListener(v -> {
            // Rename and delete close the menu before opening their dialog, so the menu is shut
            // whatever the dialog's outcome.
            binding.collBookActionContainer.setVisibility(View.GONE);
            showRenameDialog(v.getContext(), entity);
        });
        binding.collBookActionDelete.setOnClickListener(v -> {
            binding.collBookActionContainer.setVisibility(View.GONE);
            showDeleteConfirmDialog(v.getContext(), entity, position);
        });

        Log.d(TAG, "onBindViewHolder: " + isSelectAll);
        // Applies the variables set above right away rather than on the next frame, so a recycled
        // row does not briefly show its previous book.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /* ─── Action Helpers ─── */

    private void showRenameDialog(Context context, CollectBookEntity entity) {
        EditText editText = new EditText(context);
        editText.setPadding(40, 20, 40, 20);
        editText.setText(entity.getTitle());
        editText.setSelection(entity.getTitle().length());

        new AlertDialog.Builder(context)
                .setTitle("修改书名")
                .setView(editText)
                .setPositiveButton("确定", (dialog, which) -> {
                    String newTitle = editText.getText().toString().trim();
                    // Input that is blank after trimming, or a title that has not changed, leaves
                    // the book untouched and skips the save.
                    if (!newTitle.isEmpty() && !newTitle.equals(entity.getTitle())) {
                        entity.setTitle(newTitle);
                        // The entity is changed in memory and the list redrawn before the write
                        // finishes, so the new title appears at once; the write itself runs on a
                        // separate thread, away from the main thread that handles this click.
                        notifyDataSetChanged();
                        // Save to database in background
                        new Thread(() -> {
                            BookRepository.getInstance().saveCollectBook(entity);
                        }).start();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void showDeleteConfirmDialog(Context context, CollectBookEntity entity, int position) {
        new AlertDialog.Builder(context)
                .setTitle("删除确认")
                .setMessage("确定要删除这本书吗？")
                .setPositiveButton("确定", (dialog, which) -> {
                    // The row leaves the list before the database delete runs, so the screen
                    // updates without waiting for it.
                    removeItem(position);
                    List<CollectBookEntity> toDelete = new ArrayList<>();
                    toDelete.add(entity);
                    // deleteCollectBooks takes a list, so the single book is wrapped in one. The
                    // work runs on the io scheduler, and its count or error is logged back on the
                    // main thread.
                    BookRepository.getInstance().deleteCollectBooks(toDelete)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    count -> Log.d(TAG, "deleteCollectBooks: deleted " + count + " books"),
                                    throwable -> Log.e(TAG, "deleteCollectBooks: error", throwable)
                            );
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void startChangeCoverActivity(Context context, CollectBookEntity coll) {
    }
}
