/*
 * Keeps the signed-in user's session and profile values on the device through the SPUtils
 * key-value store, behind the LocalDataSource interface. One lazily created instance is shared,
 * but it holds no fields of its own. Every getter reads straight from the store and every setter
 * writes straight to it, so a value saved by one call is seen by any later read. Keys are plain
 * strings, and saveUserName and setUserName write the same "userName" key. logout removes the
 * session keys as a group.
 */
package com.belvelix.wsmh.data.source.local;

import com.belvelix.wsmh.data.source.LocalDataSource;

import me.goldze.mvvmhabit.utils.SPUtils;

public class LocalDataSourceImpl  implements LocalDataSource {

    /**
     * volatile makes a fully built instance visible to other threads once the double-checked lock
     * in getInstance assigns it.
     */
    private static volatile LocalDataSourceImpl INSTANCE;

    /**
     * The first null check skips the lock on the common path. The second check, inside the lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static LocalDataSourceImpl getInstance(){
        if(INSTANCE ==null){
            synchronized (LocalDataSourceImpl.class){
                if(INSTANCE ==null){
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Dropping the instance loses no data: the next getInstance builds a new one that reads the
     * same stored keys.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private LocalDataSourceImpl(){

    }


    @Override
    public void saveUserName(String userName) {
        SPUtils.getInstance().put("userName",userName);
    }

    @Override
    public void savePassword(String password) {
        SPUtils.getInstance().put("password",password);
    }


    @Override
    public void saveToken(String token) {
        SPUtils.getInstance().put("token",token);
    }

    @Override
    public String getUserName(){
        return SPUtils.getInstance().getString("userName");
    }

    @Override
    public void setUserName(String userName){
        SPUtils.getInstance().put("userName",userName);
    }

    @Override
    public String getPassword(){
        return SPUtils.getInstance().getString("password");
    }

    @Override
    public String getToken() {
        return SPUtils.getInstance().getString("token");
    }

    @Override
    public void setUserId(Integer userId) {
        SPUtils.getInstance().put("userId",userId);
    }

    @Override
    public Integer getUserId() {
        return SPUtils.getInstance().getInt("userId");
    }

    @Override
    public Integer getGradeId() {
        return SPUtils.getInstance().getInt("gradeId");
    }


    @Override
    public void setGradeId(Integer gradeId) {
        // A null grade id deletes the key instead of storing it, so getGradeId then returns
        // whatever default the store gives for a missing int.
        if(gradeId == null){
            SPUtils.getInstance().remove("gradeId");
            return;
        }
        SPUtils.getInstance().put("gradeId",gradeId);
    }

    @Override
    public String getGradeName() {
        return SPUtils.getInstance().getString("gradeName");
    }

    @Override
    public void setGradeName(String gradeName) {
        SPUtils.getInstance().put("gradeName",gradeName);
    }

    @Override
    public void setInvitationCode(String invitationCode) {
        SPUtils.getInstance().put("invitationCode",invitationCode);
    }

    @Override
    public String getInvitationCode() {
        return SPUtils.getInstance().getString("invitationCode");
    }

    @Override
    public void setBindCode(String bindCode) {
        SPUtils.getInstance().put("bindCode",bindCode);
    }

    @Override
    public String getBindCode() {
        return SPUtils.getInstance().getString("bindCode");
    }

    @Override
    public String getHeadimgurl() {
        return SPUtils.getInstance().getString("headimgurl");
    }

    @Override
    public void setHeadimageurl(String headimgurl) {
        SPUtils.getInstance().put("headimgurl",headimgurl);
    }

    /**
     * Clears seven keys. bindCode and headimgurl are not in the list and stay stored after logout.
     */
    @Override
    public void logout() {
        SPUtils.getInstance().remove("token");
        SPUtils.getInstance().remove("userId");
        SPUtils.getInstance().remove("userName");
        SPUtils.getInstance().remove("password");
        SPUtils.getInstance().remove("gradeId");
        SPUtils.getInstance().remove("gradeName");
        SPUtils.getInstance().remove("invitationCode");
    }




}
