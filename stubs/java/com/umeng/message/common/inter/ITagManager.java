// Stand-in for Umeng's ITagManager (outside service): holds the tag result type.
package com.umeng.message.common.inter;

public interface ITagManager {
    class Result {
        public String status = "ok";
    }
}
