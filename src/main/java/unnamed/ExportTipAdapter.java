/*
 * Feeds a RecyclerView twelve identical tip rows, each inflated from the tip item layout through
 * the context held at construction. Binding ignores position: every row's tip view is tilted 45
 * degrees and given the same fixed text.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.scanlibrary.img.LeanTextView;

import resources.ExportTipIds;
import resources.LayoutIds;

import kotlin.jvm.internal.Intrinsics;

public final class ExportTipAdapter extends RecyclerView.Adapter<ExportTipAdapter.TipViewHolder> {
    private final Context context;

    public static final class TipViewHolder extends RecyclerView.ViewHolder {
        public TipViewHolder(View view) {
            super(view);
            // Throws if view is null, reporting it under the name itemView.
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }

    public ExportTipAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Hard-coded count with no backing data, so all twelve positions render alike.
        return 12;
    }

    @Override
    public TipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches each row itself.
        View view = LayoutInflater.from(this.context).inflate(LayoutIds.item_export_tip, 
parent, false);
        return new TipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TipViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LeanTextView leanTextView = (LeanTextView) holder.itemView.findViewById(ExportTipIds.tip);
        // Rotation and text are reapplied on every bind.
        leanTextView.setDegrees(45);
        leanTextView.setText("导出到SK卡或删除图片\n下方操作");
    }
}
