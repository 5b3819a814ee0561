package com.dalnonor.car.userinfo;

/** UserAvatarResponse whose data is the avatar URL. */
public class UploadPhotoResult extends UserAvatarResponse {
    public String getData() {
        return getAvatarUrl();
    }
}
