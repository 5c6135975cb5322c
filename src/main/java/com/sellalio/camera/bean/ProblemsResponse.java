/*
 * Holds a list of problem entries, each three strings: id, name and content. The list is null
 * until set, so callers check it before looping.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The help articles of the common problems: each with its id, title and page.
 */
public class ProblemsResponse extends BaseBean {
    private List<ProblemsBean> problems;

    public List<ProblemsBean> getProblems() {
        return problems;
    }

    public void setProblems(List<ProblemsBean> problems) {
        this.problems = problems;
    }

    /**
     * One entry. The content string is kept exactly as given, and nothing here checks or parses
     * it.
     */
    public static class ProblemsBean implements Serializable {
        private String id;
        private String name;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
