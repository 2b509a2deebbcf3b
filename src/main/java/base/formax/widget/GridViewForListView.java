/*
 * Lays out a BaseAdapter's views as a grid made of nested LinearLayouts: vertical rows, each a
 * horizontal LinearLayout of equal-weight cells. populateGrid rebuilds every child from the
 * adapter and runs on setAdapter, on each adapter data change, and when the column or line count
 * changes. setDivider only takes effect at the next rebuild. Rows stop at maxLines, and with an
 * unlimited line count the last row is padded with blank cells.
 */
package base.formax.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import base.formax.utils.DensityUtils;

public class GridViewForListView extends LinearLayout {

    private BaseAdapter adapter;

    private int columns = 1;

    private int maxLines = 1;//默认是1行.

    private boolean showDivider = false;

    public GridViewForListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.VERTICAL);
    }

    public GridViewForListView(Context context) {
        this(context,null);
    }

    public GridViewForListView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * For example, 7 items in 3 columns with maxLines 2 give rows 0-2 and 3-5; item 6 would open a
     * third row, so the loop breaks. Nothing is built until an adapter is set.
     */
    private void populateGrid(){
        int lineCount = 0;
        if (adapter != null){
            removeAllViews();
            View itemView;
            int itemsCount = adapter.getCount();
            LinearLayout rowLayout = null;
            for (int i = 0; i < itemsCount; ++i) {

                // A new row starts at each multiple of columns.
                if (i % columns == 0 || rowLayout == null) {

                    lineCount++;
                    if (lineCount > maxLines) { // 限制行数以内
                        break;
                    }
                    // 添加分割线.
                    if (showDivider && lineCount > 1) {
                        // A 15 dp spacer goes between rows, never above the first one.
                        View dividerView = new View(getContext());
                        LayoutParams dividerLP = new LayoutParams(LayoutParams.MATCH_PARENT,
                                DensityUtils.dip2px(getContext(), 15));
                        dividerView.setLayoutParams(dividerLP);
                        addView(dividerView);
                    }

                    rowLayout = new LinearLayout(getContext());
                    LinearLayout.LayoutParams itemLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                    rowLayout.setLayoutParams(itemLayoutParams);
                    addView(rowLayout);
                }

                // A new view is requested for every item, with no recycled view and no parent.
                itemView = adapter.getView(i, null, null);
                // Weight 1 gives every cell an equal share of the row width.
                LinearLayout.LayoutParams itemLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f);
                rowLayout.addView(itemView, itemLayoutParams);

                // 列宽分割线
                if (showDivider && i % columns < columns-1) {
                    // A 15 dp spacer follows every cell outside the last column, including the
                    // final cell of a short row.
                    View dividerView = new View(getContext());
                    LayoutParams dividerLP = new LayoutParams(DensityUtils.dip2px(getContext(), 15),
                            LayoutParams.MATCH_PARENT);
                    dividerView.setLayoutParams(dividerLP);
                    rowLayout.addView(dividerView);
                }
            }

            if (columns > 1 && rowLayout != null && maxLines == Integer.MAX_VALUE && adapter.getCount() % columns != 0) {// 行数不限时,用空白视图补齐最后一行
                // With 7 items and 3 columns, 3 - 7 % 3 = 2 blank cells complete the last row,
                // with no spacers between them.
                int fillCount = columns - adapter.getCount() % columns;
                View fillItem;
                for (int i = 0; i < fillCount; ++i) {
                    fillItem = new View(GridViewForListView.this.getContext());
                    LinearLayout.LayoutParams itemLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f);
                    rowLayout.addView(fillItem, itemLayoutParams);
                }
            }
        }
    }

	public void setAdapter(BaseAdapter baseAdapter) {
        this.adapter = baseAdapter;
		// The adapter must be non-null; each call registers a new observer on the given adapter,
		// and its onChanged rebuilds the grid.
		adapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				super.onChanged();
                populateGrid();
			}

			@Override
			public void onInvalidated() {
				super.onInvalidated();
			}
		});
		populateGrid();
	}

    /**设置列数*/
    public void setColumn(int column) {
        // Zero keeps the current column count, since a zero would make i % columns throw in
        // populateGrid.
        columns = column == 0 ? columns : column;
        populateGrid();
    }

    /**设置最大行数*/
    public void setLines(int lines) {
       // Integer.MAX_VALUE means unlimited lines and turns on padding of the last row.
       this.maxLines = lines;
       populateGrid();
    }

    public int getLines() {
       return maxLines;
    }
    
    public void setDivider(boolean divider) {
       // Does not rebuild; call it before setAdapter or trigger a data change for it to show.
       this.showDivider = divider;
    }
}
