package app.records.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import entity.BillRecord;
import model.Stats;

public interface RecordDao {

    /**
     * Money summed per month over the type 2 records of one year.
     *
     * @param dateYYYY year of the records
     * @return one entry per month, latest month first
     */
    List<Stats> getExpenseTotals(int dateYYYY);

    void insertRecord(BillRecord bean);

    /**
     * Records of one day, newest first.
     *
     * @param dateYYYY year of the records
     * @param dateMM month of the records
     * @param dateDD day of the records
     * @return observable list of the matching records
     */
    LiveData<List<BillRecord>> getRecordsByDate(String dateYYYY, String dateMM, String dateDD);

    /**
     * Same shape as getExpenseTotals, but over the type 1 records: one entry per month, ordered by
     * dateMM descending.
     */
    List<Stats> getIncomeTotals(int dateYYYY);
}
