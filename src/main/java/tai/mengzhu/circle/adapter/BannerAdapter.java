/*
 * Feeds VideoModel items to a banner carousel. onCreateHolder inflates one item_banner page per
 * holder, and the holder caches its image view. onBindView then loads the model's img into that
 * view with Glide.
 */
package tai.mengzhu.circle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zcxcb.qwert.zxb.R;

import java.util.List;

import tai.mengzhu.circle.entity.VideoModel;

public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<VideoModel, BannerAdapter.BannerViewHolder> {

    public BannerAdapter(List<VideoModel> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView adds the view itself; the parent
        // only supplies layout params.
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, VideoModel model, int position, int size) {
        // Skipping the memory cache sends every bind to the disk cache or the source. ALL keeps
        // both the original and the result with 10 px rounded corners on disk.
        Glide.with(holder.imageView).load(model.img).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_img);
        }
    }
}
