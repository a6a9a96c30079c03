/*
 * Binds a grid-layout container to a CalendarModel and shows one row of six prayer times per day,
 * under a header row whose top-left cell is the alarm bell button. setDate walks the model from
 * the given day through VakitListCallback, which fills rows through setDayRow and setRow; label
 * rows are created on first use and reused afterwards. highlight styles the current prayer's
 * header and cell, and setMinimized hands layout changes to MinimizedStateRunnable. That runnable
 * shares the tableContainer and minimized fields, and initComponent must run first because it sets
 * tableContainer and gridLayout.
 */
package org.raltabex.app.calendar;

import com.codename1.z.ae;
import com.codename1.z.ao;
import com.codename1.z.f_2;
import com.codename1.z.g_2;
import com.codename1.z.h_2;
import com.codename1.z.n;
import com.codename1.z.p;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import app.demo.IntroForm;
import org.raltabex.app.ComponentBinder;
import org.raltabex.app.settings.AppSettings;
import org.raltabex.picker.CalendarUtil;
import org.raltabex.picker.FormatUtil;
import org.raltabex.picker.Holder;
import org.raltabex.picker.Logger;
import org.raltabex.callback.Callback;
import app.ui.BaseStateMachine;

public class VakitTable extends ComponentBinder<VakitTable, com.codename1.z.k.e>
        implements VakitView {

    final Logger logger = Logger.forObject(this);

    p tableContainer;
    com.codename1.z.k.e resources;
    private IntroForm stateMachine;
    private AppSettings settings;
    private com.codename1.z.j.e gridLayout;
    /**
     * denotes whether only the current row is shown and the day column is hidden
     */
    boolean minimized;

    private CalendarModel model;
    private g_2 restColumnGroup;
    CalendarEntry selectedDay;
    private f_2 alarmButton;

    /**
     * Number of day rows below the header; the constructor also uses it as the initial capacity of
     * the row list.
     */
    final int rowCount;
    List<n> cells = new LinkedList<>();

    /**
     * Label arrays for the rows created so far, indexed from 0. Entry i sits in grid row i + 1 and
     * holds the day cell followed by six time cells.
     */
    private final List<ae[]> rows;

    public VakitTable(int rows) {
        this.rowCount = rows;
        this.rows =  new ArrayList<>(rows);
    }

    @Override
    protected p createComponent(BaseStateMachine machine, com.codename1.z.k.e resources) {
        this.resources = resources;
        return machine.a(resources, "VakitTable");
    }

    @Override
    protected void initComponent(final BaseStateMachine machine, p component) {
        tableContainer = component;
        if (machine instanceof IntroForm) {
            stateMachine = (IntroForm) machine;
            settings = stateMachine.getSettings();
        }
        else {
            // Without an IntroForm, settings and stateMachine stay null, and setDayRow then writes
            // "DAY" as the day name.
            logger.logError("MISSING STATE MACHINE INSTANCE DURING INIT");
        }
        gridLayout = (com.codename1.z.j.e) tableContainer.i();
        // set cell for first row high enough to hold the bell icon
        for (int i = 0; i <= PrayerType.count(); i++) {
            setCellHeight(0, i, 14);
        }

        // bind alarm icon (top left)
        alarmButton = (f_2) gridLayout.a(0, 0);
        // The icon is set before the listener is attached, so the bell shows the current alarm
        // state from the start.
        updateIcon();
        alarmButton.a(AlarmButtonListener.create(this, machine));

        buildGrid(tableContainer);
    }

    private void buildGrid(p component) {
        // style daily prayers table
        component.ce();

        // "top left cell"
        com.codename1.z.o.a(gridLayout.a(0, 0))
                .a("TopTableRow", "FirstColumn");

        restColumnGroup = new g_2();
        // "top row cells"
        for (int i = 1; i <= PrayerType.count(); i++) {
            // Header cells in columns 1 to 6 join restColumnGroup, on which resetHighlight and
            // highlight call a().
            final ao imgLabel = (ao) gridLayout.a(0, i);
            com.codename1.z.o.a(imgLabel).a("TopTableRow", "RestColumns");
            restColumnGroup.a(imgLabel);
            // style bundled as group (hide/show)
        }
    }

    private void setCellHeight(int col, int row, int height) {
        ((com.codename1.z.j.e.a_2) gridLayout.b(gridLayout.a(col, row))).d(height);
    }

    private void setRow(int idx, String day, String... nums) {
        ae[] rv;
        // Existing rows are reused and only their text changes; a new row must have idx equal to
        // rows.size(), so rows are created strictly in order.
        if (idx < rows.size()) {
            rv = rows.get(idx);
        }
        else {
            // Row 0 is styled as the current entry and later rows as the rest; refreshRows and
            // resetHighlight select cells by these style names.
            String style1 = idx == 0 ? "CurrentVakitEntry" : "RestVakitEntries";

            rv = new ae[7];
            for (int i = 0; i < 7; i++) {
                String style2 = i == 0 ? "FirstColumn" : "RestColumns";

                // The grid row is idx + 1 because row 0 is the header; each label goes through
                // addCell, which passes 4 and 14 on to placeCell.
                ae label = createCell(idx + 1, i, 4, "");
                com.codename1.z.o.a(label).a(style1, style2);
                rv[i] = label;
            }

            if (rows.size() != idx) {
                throw new IndexOutOfBoundsException("index must be less than or equals the current row nummber!");
            }
            rows.add(rv);
        }

        rv[0].s(day);
        // nums must hold at least six values, one for each prayer column from 1 to 6.
        for (int i = 1; i < 7; i++) {
            String label = nums[i - 1];
            rv[i].s(label);
        }
    }

    void setDayRow(int rowIndex, CalendarEntry entry) {
        final String localWeekDayName = settings == null ? "DAY" : settings.getLanguage().dayName
                (entry.calendar.P_().get(Calendar.DAY_OF_WEEK));

        String[] times = new String[6];
        for (int i = 0; i < 6; i++) {
            times[i] = entry.getTime(i).toString();
        }
        setRow(rowIndex, localWeekDayName, times);
    }

    private ae createCell(int row, int col, int nHeight, String label) {
        ae cell = new ae(label);
        cell.a_("VakitDefault");
        addCell(row, col, nHeight, cell);
        return cell;
    }

    private void addCell(int row, int col, int height, n cell) {
        placeCell(row, col, height, 14, cell);
    }

    private void placeCell(int rowIndex, int colIndex, int nSpanY, int prefHeight, n cell) {
        if (cell.bM() == null) {
            // A cell without a name is named "row,col", for example "2,3" for grid row 2, column
            // 3.
            cell.y(rowIndex + "," + colIndex);
        }
        tableContainer.b(gridLayout.g(rowIndex, colIndex).i(nSpanY).e(prefHeight), cell);
    }

    void setNodeHeight(n node, int height) {
        ((com.codename1.z.j.e.a_2) gridLayout.b(node)).d(height);
    }

    public void updateIcon() {
        final int iconCode = AlarmScreen.hasActiveAlarm() ? 59477 : 59479;
        com.codename1.z.w.a(alarmButton, (char) iconCode);
    }

    public void setModelToday(CalendarModel model) {
        setModel(model, IntroForm.getCalendar());
    }

    public void setModel(CalendarModel model, Calendar today) {
        logger.logDebug("setting takvim model");

        this.model = model;
        setDate(today);
        // Reapplies the current minimized state so newly created rows get the same layout.
        setMinimized(minimized);
    }

    @Override
    public void setDate(Calendar forDate) {
        final Holder index = Holder.of(0);
        final Calendar zero = CalendarUtil.truncateToDay(forDate);
        Callback c = VakitListCallback.create(this, index);
        // VakitListCallback fills rows from this day's midnight onward and advances index for each
        // row it writes.
        model.forEachAfter(zero.getTime().getTime(), c);

        // Rows the callback has not reached when forEachAfter returns get blank text; for example,
        // with three entries and rowCount 7, rows 3 to 6 are blanked.
        for (int offset = (Integer) index.value; offset < rowCount; offset++) {
            setRow(offset, "", "", "", "", "", "", "");
        }
    }

    @Override
    public void resetHighlight() {
        com.codename1.z.o.a(".CurrentVakitEntry", tableContainer).a("VakitDefault");
        restColumnGroup.a();
    }

    /**
     * @param idx index of highlighted entry
     */
    @Override
    public void highlight(CalendarEntry closest, int idx) {
        logger.logDebug("highlighting <" + FormatUtil.formatCalendarDate(closest.calendar.P_()) + ": " + idx);
        // A negative idx changes nothing.
        if (idx >= 0) {
            // The table is reloaded from the entry's day only when that entry is not already the
            // selectedDay.
            if (!closest.equals(selectedDay)) {
                this.setDate(CalendarUtil.copyCalendar(closest.calendar.P_()));
            }

            com.codename1.z.o.a(".CurrentVakitEntry", tableContainer).a("VakitDefault");

            // The header and cell use idx + 1 because column 0 holds day names, and the cell comes
            // from grid row 1, the first day row. Sunrise gets no highlight style.
            final boolean sunrise = idx == PrayerType.SUNRISE.ordinal();
            ao header = (ao) gridLayout.a(0, idx + 1);
            n cell = gridLayout.a(1, idx + 1);

            if (!sunrise) {
                if (header != null) {
                    header.O(true);
                }
                if (cell != null) {
                    cell.a_("VakitHighlight");
                }
            }
            else {
                // need to reset "show" if it has been set previously
                restColumnGroup.a();
            }

            // show / hide conditionally
            refreshRows(minimized);

            getView().ce();
        }
    }

    @Override
    public void setMinimized(final boolean minimized) {
        // change number of displayed columns and minimize column height when pressing small drop down
        h_2.a(MinimizedStateRunnable.create(this, minimized));
        // The field is updated after the runnable is handed to h_2.a, and refreshRows inside the
        // runnable compares its argument with this field.
        this.minimized = minimized;
    }

    @Override
    public void setHidden(boolean hidden) {
        final n view = getView();
        if (view != null) {
            view.H(hidden);
        }
    }

    final void refreshRows(final boolean minimized) {
        // update row visibility of rows 2-6 for the current minimized state
        if (this.minimized == minimized) {
            logger.logDebug("refreshing visible rows for minimized state: " + minimized);
            com.codename1.z.o.a(".RestVakitEntries", tableContainer).f(minimized);
            com.codename1.z.o.a(".ExtraLastRow", tableContainer).f(minimized);
        }
    }

    @Override
    public boolean isMinimized() {
        return minimized;
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

    @Override
    public void repaint() {
        tableContainer.o_();
    }

    @Override
    public VakitView withModel(CalendarModel model) {
        // initialize
        VakitTable clone = new VakitTable(rowCount).bindEditor(stateMachine, resources);
        clone.setModelToday(model);
        clone.setHidden(false);
        return clone;
    }
}
