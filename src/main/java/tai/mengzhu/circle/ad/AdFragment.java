/*
 * Gives the tab fragments one lifecycle order. onAttach stores the context and host activity.
 * onCreateView inflates getLayoutId without attaching. onViewCreated binds ButterKnife to that
 * view before calling initViews. Subclasses put their pending action in onDelayedLoad and trigger
 * it through checkVideoAndRefresh. showErrorTip shows a short toast.
 */
package tai.mengzhu.circle.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * Base of the tabs: inflates getLayoutId(), binds its views, then runs initViews().
 * No ad SDK is linked: feed ads leave their container empty and a pending action runs at once.
 */
public abstract class AdFragment extends Fragment {
    protected Context context;
    protected FragmentActivity activity;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    /** Runs the action the user asked for once the (absent) ad is done. */
    protected void onDelayedLoad() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        initViews();
    }

    protected void showFeedAd(ViewGroup container) {
        container.removeAllViews();
    }

    protected void checkVideoAndRefresh() {
        onDelayedLoad();
    }

    /**
     * Only the anchor's context is used; the message appears as an ordinary toast, not next to the
     * anchor.
     */
    protected void showErrorTip(View anchor, String message) {
        Toast.makeText(anchor.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
