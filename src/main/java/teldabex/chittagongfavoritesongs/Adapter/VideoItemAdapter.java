/*
 * Backs a RecyclerView with a list of video models, one row per entry: getItemCount reports the
 * list size, onCreateViewHolder inflates the row layout, and onBindViewHolder writes the title at
 * the bound position into that row. The constructor keeps the list reference it is given rather
 * than a copy.
 */
package teldabex.chittagongfavoritesongs.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import teldabex.chittagongfavoritesongs.Model.VideoItemModel;
import teldabex.chittagongfavoritesongs.R;

/**
 * Shows one row per video, with the video's title.
 */
public class VideoItemAdapter extends RecyclerView.Adapter<VideoItemAdapter.ViewHolder> {

    private Context context;
    private List<VideoItemModel> videoItemModelList;

    public VideoItemAdapter(Context context, List<VideoItemModel> videoItemModelList) {
        this.context = context;
        this.videoItemModelList = videoItemModelList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView, which then adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.video_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(videoItemModelList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return videoItemModelList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            // The cast requires the row layout's root view to be a TextView; any other root throws
            // ClassCastException here.
            title = (TextView) itemView;
        }
    }
}
