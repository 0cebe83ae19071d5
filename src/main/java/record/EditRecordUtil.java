package record;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.MyRecordAllBean;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import stark.common.basic.utils.SPUtil;

/**
 * Keeps the edit records that the records tab lists: a JSON list of MyRecordAllBean, newest
 * first, under "PicEdit" for the image codes "1" to "8" and "VideoEdit" for the video codes.
 */
public class EditRecordUtil {

    /**
     * Stores a new record at the top of its list. The code goes into the record's time field,
     * the saved file into title, the sources into videoPaths and the extra list into audioPaths.
     */
    public static synchronized void addRecord(Context context, String code, String path, List<String> sources, List<String> extra) {
        // Read, prepend and write all run under the class lock, so two concurrent saves cannot
        // drop each other's record.
        String key = getKey(code);
        List<MyRecordAllBean> list = getRecords(context, key);
        // Index 0 keeps the list newest first. Each record gets a fresh random RecordId.
        list.add(0, new MyRecordAllBean(UUID.randomUUID().toString(), code, path, sources, extra));
        SPUtil.putString(context, key, GsonUtils.toJson(list));
    }

    /**
     * Drops the stored record with the same RecordId, so a reopened edit is replaced rather than
     * listed twice.
     */
    public static synchronized void removeRecord(Context context, MyRecordAllBean record) {
        String key = getKey(record.time);
        List<MyRecordAllBean> list = getRecords(context, key);
        // Walks backwards so that a removal does not skip the next entry. Every match is removed.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (record.getRecordId().equals(list.get(i).getRecordId())) {
                list.remove(i);
            }
        }
        SPUtil.putString(context, key, GsonUtils.toJson(list));
    }

    private static String getKey(String code) {
        // A non-numeric code throws NumberFormatException. Anything up to 8, including zero and
        // negatives, goes to PicEdit: "5" is PicEdit and "23" is VideoEdit.
        return Integer.parseInt(code) <= 8 ? "PicEdit" : "VideoEdit";
    }

    private static List<MyRecordAllBean> getRecords(Context context, String key) {
        String json = SPUtil.getString(context, key, "");
        // With nothing stored, this returns a new mutable list that addRecord can prepend to.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return GsonUtils.fromJson(json, new TypeToken<List<MyRecordAllBean>>() {
        }.getType());
    }
}
