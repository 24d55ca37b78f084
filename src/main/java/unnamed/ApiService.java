package unnamed;

import com.dorvolia.land.login.request.ChangePwdRequest;
import com.dorvolia.land.login.request.LoginRequest;
import com.dorvolia.land.login.response.CompanyInfo;
import com.dorvolia.land.login.response.LoginResponse;
import com.dorvolia.land.main.response.NewsListResponse;
import com.dorvolia.land.main.response.ShipPointResponse;
import com.dorvolia.land.main.response.ShipResponse;
import com.dorvolia.land.main.response.UpgradeResponse;
import com.dorvolia.land.main.response.WarnListResponse;
import com.dorvolia.land.main.response.WarningTypeResponse;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.network.model.ServiceInfo;
import com.dorvolia.land.news.request.NewsSendRequest;
import com.dorvolia.land.news.request.ReadSendRequest;
import com.dorvolia.land.notice.bean.UploadResponse;
import com.dorvolia.land.notice.response.PersonInfo;
import com.dorvolia.land.person.request.FeedbackInfo;
import com.dorvolia.land.person.request.QuestionRequest;
import com.dorvolia.land.person.request.UpdateUserRequest;
import com.dorvolia.land.tixi.response.TixiCommonProcessResponse;
import com.dorvolia.land.tixi.response.TixiCopyResponse;
import com.dorvolia.land.tixi.response.TixiEndResponse;
import com.dorvolia.land.tixi.response.TixiMyProcessResponse;
import com.dorvolia.land.tixi.response.TixiRootResponse;
import com.dorvolia.land.tixi.response.TixiSendResponse;
import com.dorvolia.land.tixi.response.TixiTodoResponse;
import com.dorvolia.land.video.request.LiveRequest;
import com.dorvolia.land.video.request.VideoResponse;
import com.dorvolia.land.video.response.CameraInfo;
import com.dorvolia.land.video.response.ShipTreeResponse;
import com.dorvolia.land.warn.request.WarnHandleRequest;
import com.dorvolia.land.warn.request.WarnLiveRequest;
import com.dorvolia.land.warn.request.WarnUpdateRequest;
import com.dorvolia.land.warn.response.WarnDealPerson;
import com.dorvolia.land.warn.response.WarnDetail;
import com.dorvolia.land.warn.response.WarnPermissionInfo;
import com.dorvolia.land.warn.response.WarnRecordList;
import com.dorvolia.land.work.bean.ProductInfo;
import com.dorvolia.land.work.bean.WorkInfo;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Declares the server endpoints. Every call returns an RxJava 1 Observable of BaseResponse, and
 * paths are relative to the service's base address. Wire names come from the annotation strings,
 * not the Java parameter names.
 */
public interface ApiService {
    /**
     * The phone number is sent as a query value on a GET.
     */
    @GetRequest("cloud/getSmsCode")
    Observable<BaseResponse<Object>> requestSmsCode(@QueryValue("phone") String phone);

    /**
     * Code and phone are both sent as query values.
     */
    @GetRequest("cloud/identityAuthentication")
    Observable<BaseResponse<Object>> authenticateIdentity(
            @QueryValue("code") String code,
            @QueryValue("phone") String phone
    );

    @PostRequest("cloud/login")
    Observable<BaseResponse<LoginResponse>> login(@RequestPayload LoginRequest request);

    @GetRequest("cloud/getTenant")
    Observable<BaseResponse<List<CompanyInfo>>> getTenants();

    /**
     * The {v} segment is filled from the version argument, so the version string decides the path
     * prefix.
     */
    @GetRequest("{v}/cloud/application/list")
    Observable<BaseResponse<WorkInfo>> getWorkList(@PathValue("v") String version);

    /**
     * Both values travel as query values on a GET.
     */
    @GetRequest("cloud/updatePassword")
    Observable<BaseResponse<Object>> resetPassword(
            @QueryValue("newPassword") String newPassword,
            @QueryValue("phone") String phone
    );

    @GetRequest("cloud/logout")
    Observable<BaseResponse<Object>> logout();

    /**
     * Returns the same LoginResponse type as login.
     */
    @GetRequest("cloud/switchTenants")
    Observable<BaseResponse<LoginResponse>> switchTenant(@QueryValue("tenantId") String tenantId);

    /**
     * The file goes as the request payload, as in forwardVoice.
     */
    @PostRequest("attachment/upload")
    Observable<BaseResponse<UploadResponse>> uploadAttachment(@RequestPayload FileBody file);

    @GetRequest("warning/model/getByList")
    Observable<BaseResponse<List<WarningTypeResponse>>> getWarningTypes();

    /**
     * Same path as getShipPoints and getTenantShips. The code value decides what comes back, and
     * here the result is read as WarnDealPerson items.
     */
    @GetRequest("common/dict/getByCode")
    Observable<BaseResponse<List<WarnDealPerson>>> getWarnDealPersons(
            @QueryValue("code") String code,
            @QueryValue("shipId") String shipId
    );

    @PostRequest("warning/updateStatus")
    Observable<BaseResponse<String>> updateWarnStatus(@RequestPayload WarnUpdateRequest request);

    /**
     * This endpoint pages with pageNumber, while the message and process endpoints use pageNo.
     * shipId and shipIdList are separate query keys.
     */
    @GetRequest("warning/getByPage")
    Observable<BaseResponse<WarnListResponse>> getWarnings(
            @QueryValue("pageNumber") int pageNumber,
            @QueryValue("pageSize") int pageSize,
            @QueryValue("startTime") String startTime,
            @QueryValue("endTime") String endTime,
            @QueryValue("tabStatus") String tabStatus,
            @QueryValue("shipId") String shipId,
            @QueryValue("shipIdList") List<String> shipIdList,
            @QueryValue("videoPointsType") String videoPointsType,
            @QueryValue("type") String type
    );

    @GetRequest("warning/getById")
    Observable<BaseResponse<WarnDetail>> getWarnDetail(@QueryValue("id") String id);

    @GetRequest("warningHandleProcess/getPageByWarningId")
    Observable<BaseResponse<WarnRecordList>> getWarningHandleRecords(
            @QueryValue("warningId") String warningId
    );

    /**
     * Takes a request body and returns a plain string result.
     */
    @PostRequest("warningHandleProcess/handleWarnings")
    Observable<BaseResponse<String>> handleWarnings(@RequestPayload WarnHandleRequest request);

    @PostRequest("stream/voiceFoward")
    Observable<BaseResponse<Object>> forwardVoice(@RequestPayload FileBody file);

    /**
     * Same path as startLiveStream, with a different payload type. Both parse a VideoResponse.
     */
    @PostRequest("stream/start")
    Observable<BaseResponse<VideoResponse>> startWarnStream(@RequestPayload WarnLiveRequest request);

    /**
     * The id is placed in the path, not the query.
     */
    @GetRequest("contact/getInformation/{id}")
    Observable<BaseResponse<PersonInfo>> getContactInfo(@PathValue("id") String id);

    @PostRequest("user/updateUser")
    Observable<BaseResponse<Object>> updateUser(@RequestPayload UpdateUserRequest request);

    @GetRequest("complaint/query")
    Observable<BaseResponse<List<FeedbackInfo>>> queryComplaints();

    @PostRequest("contact/updateUserPassword")
    Observable<BaseResponse<Object>> changePassword(@RequestPayload ChangePwdRequest request);

    @PostRequest("complaint/add")
    Observable<BaseResponse<Object>> submitComplaint(@RequestPayload QuestionRequest request);

    @GetRequest("upgrade/application/getHqxService")
    Observable<BaseResponse<ServiceInfo>> getServiceInfo(
            @QueryValue("version") String version,
            @QueryValue("iosOrAndroid") String os
    );

    /**
     * A PUT with a body is declared through CustomRequest with an explicit method and path.
     */
    @CustomRequest(hasBody = true, method = "PUT", path = "textMessage/pressRead")
    Observable<BaseResponse<Object>> markMessageRead(@RequestPayload ReadSendRequest request);

    @PostRequest("textMessage/addTextMessage")
    Observable<BaseResponse<Object>> sendTextMessage(@RequestPayload NewsSendRequest request);

    /**
     * Shares its path with querySentMessages. The readStatus and receiveTime keys select received
     * messages, together with the caller's pushReceive value.
     */
    @GetRequest("textMessage/queryPage")
    Observable<BaseResponse<NewsListResponse>> queryReceiveMessages(
            @QueryValue("pageNo") int pageNo,
            @QueryValue("pageSize") int pageSize,
            @QueryValue("pushReceive") String pushReceive,
            @QueryValue("readStatus") String readStatus,
            @QueryValue("receiveTimeStart") String receiveTimeStart,
            @QueryValue("receiveTimeEnd") String receiveTimeEnd,
            @QueryValue("shipId") String shipId
    );

    /**
     * Uses the sendStatus and sendTime keys on the same path as querySentMessages' received
     * counterpart.
     */
    @GetRequest("textMessage/queryPage")
    Observable<BaseResponse<NewsListResponse>> querySentMessages(
            @QueryValue("pageNo") int pageNo,
            @QueryValue("pageSize") int pageSize,
            @QueryValue("pushReceive") String pushReceive,
            @QueryValue("sendStatus") String sendStatus,
            @QueryValue("sendTimeStart") String sendTimeStart,
            @QueryValue("sendTimeEnd") String sendTimeEnd,
            @QueryValue("shipId") String shipId
    );

    /**
     * The detail is parsed into the same type used to send a message.
     */
    @GetRequest("textMessage/detailTextMessage/{id}")
    Observable<BaseResponse<NewsSendRequest>> getTextMessageDetail(@PathValue("id") String messageId);

    @DeleteRequest("textMessage/deleteTextMessage/{id}")
    Observable<BaseResponse<Object>> deleteTextMessage(@PathValue("id") String messageId);

    /**
     * The dict code is fixed inside the path, so no code argument is taken.
     */
    @GetRequest("common/dict/getByCode?code=tenantCatShip")
    Observable<BaseResponse<List<ShipPointResponse>>> getTenantShips();

    /**
     * Unlike the apply, copy and approval lists, this one sends no processType key.
     */
    @GetRequest("process/todo")
    Observable<BaseResponse<TixiTodoResponse>> getTodoProcesses(
            @QueryValue("processDefinitionName") String processType,
            @QueryValue("pageNo") int pageNo,
            @QueryValue("pageSize") int pageSize,
            @QueryValue("project") String project,
            @QueryValue("groupId") String groupId,
            @QueryValue("startTime") String startTime,
            @QueryValue("endTime") String endTime
    );

    /**
     * processType fills processDefinitionName, while processType2 fills the separate processType
     * key.
     */
    @GetRequest("process/apply")
    Observable<BaseResponse<TixiSendResponse>> getApplyList(
            @QueryValue("processDefinitionName") String processType,
            @QueryValue("pageNo") int pageNo,
            @QueryValue("pageSize") int pageSize,
            @QueryValue("project") String project,
            @QueryValue("groupId") String groupId,
            @QueryValue("processType") String processType2,
            @QueryValue("startTime") String startTime,
            @QueryValue("endTime") String endTime
    );

    @GetRequest("process/copy")
    Observable<BaseResponse<TixiCopyResponse>> getCopyProcesses(
            @QueryValue("processDefinitionName") String processType,
            @QueryValue("pageNo") int pageNo,
            @QueryValue("pageSize") int pageSize,
            @QueryValue("project") String project,
            @QueryValue("groupId") String groupId,
            @QueryValue("processType") String processType2,
            @QueryValue("startTime") String startTime,
            @QueryValue("endTime") String endTime
    );

    @GetRequest("process/myApproval")
    Observable<BaseResponse<TixiEndResponse>> getApprovalProcesses(
            @QueryValue("processDefinitionName") String processType,
            @QueryValue("pageNo") int pageNo,
            @QueryValue("pageSize") int pageSize,
            @QueryValue("project") String project,
            @QueryValue("groupId") String groupId,
            @QueryValue("processType") String processType2,
            @QueryValue("startTime") String startTime,
            @QueryValue("endTime") String endTime
    );

    /**
     * These three list endpoints declare ArrayList rather than List results.
     */
    @GetRequest("group/root")
    Observable<BaseResponse<ArrayList<TixiRootResponse>>> getRootGroups();

    @GetRequest("list/group")
    Observable<BaseResponse<ArrayList<TixiMyProcessResponse>>> getGroupProcesses(
            @QueryValue("name") String name,
            @QueryValue("project") String project
    );

    @GetRequest("list/most")
    Observable<BaseResponse<ArrayList<TixiCommonProcessResponse>>> getMostUsedProcesses(
            @QueryValue("name") String name,
            @QueryValue("project") String project
    );

    @GetRequest("user/getMyWarnInfo")
    Observable<BaseResponse<List<WarnPermissionInfo>>> getWarnPermissions();

    /**
     * Shares its path with getWarnDealPersons. The caller's code selects the data.
     */
    @GetRequest("common/dict/getByCode")
    Observable<BaseResponse<List<ShipPointResponse>>> getShipPoints(@QueryValue("code") String code);

    @GetRequest("shipExt/queryList")
    Observable<BaseResponse<List<ShipResponse>>> getShips();

    @GetRequest("camera/getByList")
    Observable<BaseResponse<List<CameraInfo>>> getCameras(
            @QueryValue("shipId") String shipId,
            @QueryValue("installationPointType") String installationPointType
    );

    @GetRequest("camera/getTenantShipTree")
    Observable<BaseResponse<List<ShipTreeResponse>>> getShipTree(@QueryValue("tenantId") String tenantId);

    /**
     * Same path as startWarnStream, with a LiveRequest payload.
     */
    @PostRequest("stream/start")
    Observable<BaseResponse<VideoResponse>> startLiveStream(@RequestPayload LiveRequest request);

    @GetRequest("product/getList")
    Observable<BaseResponse<List<ProductInfo>>> getProducts();

    /**
     * Only the user name is sent, as a query value on a GET. The result is a string.
     */
    @GetRequest("user/addHeadImageByUserName")
    Observable<BaseResponse<String>> uploadHeadImage(@QueryValue("userName") String userName);

    /**
     * The current version fills the first path segment. Channel and app code are sent as query
     * values.
     */
    @GetRequest("{version}/service/getLastVersion")
    Observable<BaseResponse<UpgradeResponse>> getLastVersion(
            @PathValue("version") String currentVersion,
            @QueryValue("appChannel") String appChannel,
            @QueryValue("appCode") String appCode
    );
}
