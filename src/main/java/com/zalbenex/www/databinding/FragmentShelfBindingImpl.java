/*
 * Connects the shelf layout's two buttons and its swipe-to-refresh view to the presenter. The
 * constructor locates the views into a six-slot array, creates three listeners that each carry a
 * source id, and marks everything dirty. executeBindings then attaches those listeners and the
 * refresh color. When a button is clicked or a refresh fires, the call comes back into
 * _internalCallbackOnClick or _internalCallbackOnRefresh, which read mPresenter at that moment, so
 * a later presenter change needs no view rebinding. mDirtyFlags, guarded by synchronizing on this,
 * records what changed between passes.
 */
package com.zalbenex.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalbenex.www.BR;
import com.zalbenex.www.R;
import com.zalbenex.www.generated.callback.OnClickListener;
import com.zalbenex.www.generated.callback.OnRefreshListener;
import com.zalbenex.www.ui.fragment.ShelfFragment;
import com.zalbenex.www.viewmodel.adapter.SwipeRefreshBindingAdapter;
import com.zalbenex.www.widget.recyclerView.RecyclerViewWithContextMenu;

public class FragmentShelfBindingImpl extends FragmentShelfBinding implements OnClickListener.Listener, OnRefreshListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 4 and 5 (the recycler view and the empty layout) are views reached by id only and
        // carry no bound values; slots 0 to 3 are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shelf_recycler_view, 4);
        sViewsWithIds.put(R.id.empty_layout, 5);
    }
    // views
    private final RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final SwipeRefreshLayout.OnRefreshListener mCallback2;

    public FragmentShelfBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root layout, 1 the swipe refresh, 2 and 3 the buttons, 4 the
        // recycler view and 5 the empty layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentShelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (LinearLayout) bindings[5]
            , (RecyclerViewWithContextMenu) bindings[4]
            , (SwipeRefreshLayout) bindings[1]
            );
        // Clears the tags of the views that were found by tag, now that they sit in the bindings
        // array.
        this.btnReadExample.setTag(null);
        this.btnReadExample1.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnRefreshListener(this, 1);
        // Sets the invalidate flag, so the first executeBindings attaches the listeners and the
        // color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the 0x2 flag alone covers every binding, so any
                // pending presenter bit is dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, from invalidateAll or setPresenter until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the presenter id is recognised; any other id returns false and leaves the binding
        // unchanged.
        if (BR.presenter == variableId) {
            setPresenter((ShelfFragment.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(ShelfFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Raises flag 0x1, but executeBindings acts only on 0x2. A new presenter therefore
            // reaches the callbacks through mPresenter, not through a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setter that runs during this pass raises its
            // flag for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShelfFragment.Presenter Presenter = mPresenter;
        // Runs only after invalidateAll, so the listeners and the color are set once per full
        // invalidation, not on each presenter change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnReadExample.setOnClickListener(mCallback3);
            this.btnReadExample1.setOnClickListener(mCallback4);
            // Resolves the color resource through the refresh view's resources before handing it
            // to SwipeRefreshBindingAdapter.
            SwipeRefreshBindingAdapter.setColor(this.swipeRefresh, getColorFromResource(swipeRefresh, R.color.light_red));
            SwipeRefreshBindingAdapter.setOnRefreshListener(this.swipeRefresh, mCallback2);
        }
    }
    /**
     * Dispatches a click by the source id given to the listener. Ids other than 2 and 3 match no
     * case and do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                ShelfFragment.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                // With no presenter set, the click is ignored.
                if (PresenterJavaLangObjectNull) {
                    Presenter.readExample();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ShelfFragment.Presenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.goToResourceCenter();
                }
                break;
            }
        }
    }
    /**
     * Only one refresh listener exists, so sourceId is not inspected.
     */
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        ShelfFragment.Presenter Presenter = mPresenter;

        PresenterJavaLangObjectNull = (Presenter) != (null);
        // A refresh that fires before a presenter is set does nothing.
        if (PresenterJavaLangObjectNull) {
            Presenter.refresh();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
