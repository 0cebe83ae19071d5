package convert;

import com.blankj.utilcode.util.TimeUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.bean.MyTimeBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns the picker's flat media list into one group per day.
 */
public class MediaBeanConverter {

    /**
     * Groups by the day each item was added ("yyyy-MM-dd"), keeping the order of the input for
     * both the days and the items within a day.
     */
    public static List<MyTimeBean> toTimeBeans(List<SelectMediaEntity> entities) {
        // Insertion order keeps the days in first-seen order. Empty input gives an empty list.
        Map<String, MyTimeBean> days = new LinkedHashMap<>();
        for (SelectMediaEntity entity : entities) {
            String day = TimeUtils.millis2String(entity.getDateAdded(), "yyyy-MM-dd");
            MyTimeBean timeBean = days.get(day);
            if (timeBean == null) {
                timeBean = new MyTimeBean(day, new ArrayList<>());
                days.put(day, timeBean);
            }
            timeBean.mediaList.add(entity);
        }
        // Copies the values into a new list, so the caller gets a list that is separate from the
        // map.
        return new ArrayList<>(days.values());
    }
}
