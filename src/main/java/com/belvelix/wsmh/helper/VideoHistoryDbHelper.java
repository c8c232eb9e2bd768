/*
 * Records video views in the local greenDAO store and counts today's views, both through the
 * application-wide DaoSession. Each save inserts a new row stamped with DateUtils.getDate(new
 * Date()), and both counts match on that same value. A row therefore counts as today's only when
 * its stored stamp equals the value getDate gives at query time.
 */
package com.belvelix.wsmh.helper;

import com.belvelix.wsmh.app.AppApplication;
import com.belvelix.wsmh.entity.db.DaoSession;
import com.belvelix.wsmh.entity.db.VideoHistoryEntity;
import com.belvelix.wsmh.entity.db.VideoHistoryEntityDao;
import com.belvelix.wsmh.utils.DateUtils;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.Date;

public class VideoHistoryDbHelper {

    public static void save(VideoHistoryEntity entity){
        AppApplication instance = (AppApplication) AppApplication.getInstance();
        entity.setCreatedAt(DateUtils.getDate(new Date()));
        // insert adds a new row every time, so each repeat view of one video is counted
        // separately.
        instance.getDaoSession().insert(entity);
    }

    public static void save(final Integer videoId){
        VideoHistoryEntity entity = new VideoHistoryEntity();
        entity.setVideoId(videoId);
        VideoHistoryDbHelper.save(entity);
    }

    /**
     * @return 日期 videoId 同时满足
     */
    public static long getCountById(Integer videoId){
        DaoSession daoSession = ((AppApplication) AppApplication.getInstance()).getDaoSession();
        QueryBuilder<VideoHistoryEntity> builder = daoSession.queryBuilder(VideoHistoryEntity.class).where(
                VideoHistoryEntityDao.Properties.CreatedAt.eq(DateUtils.getDate(new Date())),
                VideoHistoryEntityDao.Properties.VideoId.eq(videoId)
        );
        return builder.count();
    }

    /**
     * @return 日期符合 videoId不符合
     */
    public static long getCountByToday(Integer videoId){
        // Counts today's rows for other videos: with today's rows for ids 3, 3 and 5,
        // getCountById(3) gives 2 and this gives 1.
        DaoSession daoSession = ((AppApplication) AppApplication.getInstance()).getDaoSession();
        QueryBuilder<VideoHistoryEntity> builder = daoSession.queryBuilder(VideoHistoryEntity.class).where(
                VideoHistoryEntityDao.Properties.CreatedAt.eq(DateUtils.getDate(new Date())),
                VideoHistoryEntityDao.Properties.VideoId.notEq(videoId)
                );
        return builder.count();
    }
}
