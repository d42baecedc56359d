/*
 * Feeds a RecyclerView one list that mixes a header row, bill records, per-day summary rows and a
 * footer row. setItems builds the base list with an Object placeholder before and after the
 * records. setSections must follow it: it inserts each section's DaySummary at a shifted index and
 * refreshes the view, while setItems alone sends no change notification. getItemViewType derives
 * each row's type from the position and the shared sections list, and onCreateViewHolder and
 * onBindViewHolder both branch on that type, so items and sections must stay in step.
 */
package app.cart.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import app.bill.calendar.BillCalendarFragment;
import entity.BillRecord;
import app.common.IconResources;

import app.databinding.ItemDaySummaryBinding;
import app.databinding.ItemRecordBinding;
import app.databinding.ItemRecordHeaderBinding;
import app.databinding.ItemRecordFooterBinding;

public class RecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean expanded = false;
    private String label = "";
    /**
     * Holds plain Object placeholders at both ends, BillRecord rows, and DaySummary rows inserted
     * by setSections; onBindViewHolder casts each entry by its row type.
     */
    private List<Object> items = new ArrayList<>();
    /**
     * Read by getItemViewType; setSections stores the caller's list by reference and rewrites its
     * positions in place.
     */
    private List<BillCalendarFragment.Section<BillCalendarFragment.DaySummary>> sections = new ArrayList<>();
    private String unit = "";

    /**
     * Clearing drops any summary rows added earlier, so setSections has to run again afterwards to
     * restore them.
     */
    public void setItems(List<BillRecord> items) {
        this.items.clear();
        this.items.add(0, new Object());
        this.items.addAll(items);
        this.items.add(new Object());
    }

    // View types: 1 header, 4 footer, 2 section summary, 3 record
    @Override
    public int getItemViewType(int position) {
        // The value -1 only arises before setItems has filled the list; onCreateViewHolder treats
        // it like a record.
        if (items.size() == 0) {
            return -1;
        }
        if (position == 0) {
            return 1;
        }
        if (position == items.size() - 1) {
            return 4;
        }
        // Positions below a section's position map to records and an exact match maps to its
        // summary row; sections are checked in order, so the first section whose position reaches the
        // position decides the type.
        if (sections.size() > 0) {
            for (BillCalendarFragment.Section<BillCalendarFragment.DaySummary> section : sections) {
                if (section.getPosition() > position) {
                    return 3;
                }
                if (section.getPosition() == position) {
                    return 2;
                }
            }
        }
        // Reached when the position lies after the last section's summary row, or when no sections
        // are set.
        return 3;
    }

    public void setSections(List<BillCalendarFragment.Section<BillCalendarFragment.DaySummary>> sections) {
        this.sections = sections;
        // Each summary inserted before a later section pushes that section down one more slot, so
        // the offset grows by one per section. For example, positions 2 and 5 become 3 and 7, and the
        // summaries are inserted at those indexes.
        int i = 1;
        for (BillCalendarFragment.Section<BillCalendarFragment.DaySummary> section : sections) {
            section.setPosition(section.getPosition() + i);
            section.setLastIndex(section.getLastIndex() + i);
            // This relies on sections arriving in ascending position order, because each computed
            // index already counts the summaries inserted before it.
            items.add(section.getPosition(), section.getHeader());
            i++;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            LinearLayout view = ItemRecordHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRootView();
            // RecyclerView.ViewHolder is abstract, so the header and footer get an empty anonymous
            // subclass; they are never bound with data.
            return new RecyclerView.ViewHolder(view) {
            };
        } else if (viewType == 4) {
            ConstraintLayout view = ItemRecordFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
            return new RecyclerView.ViewHolder(view) {
            };
        } else if (viewType == 2) {
            BLConstraintLayout view1 = ItemDaySummaryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
            SummaryHolder holder = new SummaryHolder(view1);
            return holder;
        } else {
            // Also covers view type -1, so any type other than 1, 4 and 2 gets a RecordHolder.
            View view = ItemRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRootView();
            return new RecordHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemViewType is recomputed for each test, and each call walks the sections list
        // again.
        if (this.getItemViewType(position) == -1) {
            // empty list
        } else if (this.getItemViewType(position) == 1) {
            // header
        } else if (this.getItemViewType(position) == 4) {
            // footer
        } else {
            Context context = holder.itemView.getContext();
            if (this.getItemViewType(position) == 2) {
                SummaryHolder summaryHolder = (SummaryHolder) holder;
                // The cast holds because getItemViewType returns 2 only at indexes where
                // setSections inserted a section header.
                BillCalendarFragment.DaySummary summary = (BillCalendarFragment.DaySummary) items.get(position);
                summaryHolder.binding.titleText.setText(summary.getDate());
                // Expense is shown with a minus sign and income with a plus, as in the record rows below.
                summaryHolder.binding.actionText.setText(String.format("-￥%.1f", summary.getExpense()));
                summaryHolder.binding.subtitleText.setText(String.format("+￥%.1f", summary.getIncome()));
            } else {
                if (holder instanceof RecordHolder) {
                    RecordHolder recordHolder = (RecordHolder) holder;
                    // Placeholders never reach this cast, since position 0 and the last index map
                    // to the header and footer types.
                    BillRecord record = (BillRecord) items.get(position);
                    Log.i("ddd==", record.type + "");
                    if (record.type == IconResources.RecordType.EXPENSE) {
                        // Any type other than EXPENSE takes the income icon set, looked up by
                        // tagId.
                        recordHolder.binding.icon.setImageResource(IconResources.RecordType.getExpenseIcons(context).get(record.tagId));
                    } else {
                        recordHolder.binding.icon.setImageResource(IconResources.RecordType.getIncomeIcons(context).get(record.tagId));
                    }
                    recordHolder.binding.label.setText(record.tag);
                    // Joins the year, month and day fields with no separator between them.
                    recordHolder.binding.subtitle.setText(record.dateYYYY + record.dateMM + record.dateDD);
                    int color = Color.parseColor("#66000000");
                    String symbol = "-￥%.1f";
                    if (record.type == IconResources.RecordType.INCOME) {
                        color = Color.parseColor("#CD9B1D");
                        symbol = "+￥%.1f";
                    }
                    // Formats with one decimal place, so income of 12.34 shows as "+￥12.3".
                    recordHolder.binding.title.setText(String.format(symbol, record.money));
                    recordHolder.binding.title.setTextColor(color);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the header, footer and summary rows along with the records.
        return items.size();
    }

    public class RecordHolder extends RecyclerView.ViewHolder {
        ItemRecordBinding binding;
        public RecordHolder(@NonNull View root) {
            super(root);
            // bind expects the root that ItemRecordBinding.inflate produced in
            // onCreateViewHolder.
            binding = ItemRecordBinding.bind(root);
        }
    }

    public class SummaryHolder extends RecyclerView.ViewHolder {
        ItemDaySummaryBinding binding;
        public SummaryHolder(@NonNull View root) {
            super(root);
            // Expects the root that ItemDaySummaryBinding.inflate produced in onCreateViewHolder.
            binding = ItemDaySummaryBinding.bind(root);
        }
    }
}
