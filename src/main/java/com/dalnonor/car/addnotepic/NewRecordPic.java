/*
 * Holds the path of a local picture file and can delete that file from disk, ignoring any
 * exception the delete throws.
 */
package com.dalnonor.car.addnotepic;

import java.io.File;
import java.io.Serializable;

import org.apache.commons.io.FileUtils;

public class NewRecordPic implements Serializable {

    private String localFile;

    public NewRecordPic(String localFile) {
        this.localFile = localFile;
    }

    public String getLocalFile() {
        return localFile;
    }

    public void removeLocalFile() {
        try {
            FileUtils.forceDelete(new File(this.localFile));
        } catch (Exception e) {
            // 删除失败时忽略
        }
    }
}
