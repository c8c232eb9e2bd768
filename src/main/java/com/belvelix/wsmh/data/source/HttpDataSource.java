/*
 * Declares the network operations the app's data layer can request, each returning an RxJava
 * Observable of the decoded server reply. Most replies come wrapped in BaseResponse, and list
 * queries that page add a PageResponse layer inside it. Upload alone yields its entity bare.
 * HttpDataSourceImpl fulfils every method by handing the same arguments to the ApiService method
 * of the same name, so the signatures here mirror that interface one for one.
 */
package com.belvelix.wsmh.data.source;

import com.belvelix.wsmh.entity.request.BookCollectRequest;
import com.belvelix.wsmh.entity.request.BookSearchRequest;
import com.belvelix.wsmh.entity.request.FeedBackRequest;
import com.belvelix.wsmh.entity.request.OpenRedPacketRequest;
import com.belvelix.wsmh.entity.response.AnswerDetailEntity;
import com.belvelix.wsmh.entity.response.AnswerEntity;
import com.belvelix.wsmh.entity.response.AuthEntity;
import com.belvelix.wsmh.entity.response.BookEntity;
import com.belvelix.wsmh.entity.response.ChapterUnitEntity;
import com.belvelix.wsmh.entity.response.FeedBackEntity;
import com.belvelix.wsmh.entity.response.GradeEntity;
import com.belvelix.wsmh.entity.response.MicroBookEntity;
import com.belvelix.wsmh.entity.response.OpenRedPacketActiveInfoEntity;
import com.belvelix.wsmh.entity.response.RecordEntity;
import com.belvelix.wsmh.entity.response.UploadEntity;
import com.belvelix.wsmh.entity.response.UserInfoEntity;
import com.belvelix.wsmh.entity.response.VersionEntity;
import com.belvelix.wsmh.entity.response.VideoAnswerEntity;
import com.belvelix.wsmh.entity.response.VideoEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.PageResponse;

import okhttp3.MultipartBody;

public interface HttpDataSource {

    /**
     * Paged book search: the request object carries the filters and becomes the POST body, and
     * results arrive inside PageResponse.
     */
    Observable<BaseResponse<PageResponse<BookEntity>>> findAppBooks(BookSearchRequest request);

    Observable<BaseResponse<Object>> saveFeedBack(FeedBackRequest request);

    /**
     * Takes a loose map rather than a request type, so key names and value types are not checked
     * at compile time; the map itself becomes the request body.
     */
    Observable<BaseResponse<PageResponse<FeedBackEntity>>> findMyFeedBack(Map<String, Object> params);

    Observable<BaseResponse<List<AnswerEntity>>> findAppAnswerByBookId(Long bookId);

    Observable<BaseResponse<Object>> saveCollection(BookCollectRequest bookCollectRequest);

    Observable<BaseResponse<Object>> cancelCollection(BookCollectRequest bookCollectRequest);

    /**
     * Unlike the other methods, the result is not wrapped in BaseResponse, so callers cannot apply
     * the BaseResponse handling used for the rest.
     */
    Observable<UploadEntity> upload(MultipartBody.Part fileRequest);

    Observable<BaseResponse<List<GradeEntity>>> findAppGradeList();

    Observable<BaseResponse<AuthEntity>> weChatLogin(String code);

    Observable<BaseResponse<PageResponse<VideoEntity>>> getVideoList(Map<String,Object> map);

    Observable<BaseResponse<MicroBookEntity>> getChapterForApp(Long paramId);
    Observable<BaseResponse<ChapterUnitEntity>> getUnitChapterForApp(Long aid);
    Observable<BaseResponse<List<VideoAnswerEntity>>> getBookVideListForApp(Long bookId);
    Observable<BaseResponse<AnswerDetailEntity>> getAnswerDetailForApp(Long paramId);

    Observable<BaseResponse<String>> saveInvitationCode(Map<String, Object> params);
    Observable<BaseResponse<String>> addVideoVisitInfo(Map<String, Object> map);
    /**
     * User-keyed lookups take an Integer uid, while book, chapter and answer lookups take a Long
     * id.
     */
    Observable<BaseResponse<RecordEntity>> searchVisitCountTodayByUid(Integer uid);
    Observable<BaseResponse<RecordEntity>> searchLookVideoTimeById(Integer uid);
    Observable<BaseResponse<UserInfoEntity>> searchMyInfoById(Integer id);
    Observable<BaseResponse<VersionEntity>> searchVersionInfo();

    Observable<BaseResponse<String>> openRedPacketInfo(OpenRedPacketRequest openRedPacketRequest);
    Observable<BaseResponse<OpenRedPacketActiveInfoEntity>> getOpenRedPacketActiveInfo(Integer uid);
}
