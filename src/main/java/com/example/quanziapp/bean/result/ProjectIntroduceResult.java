package com.example.quanziapp.bean.result;

/**
 * A project of the user, as offered when linking a resource to a project.
 */
public class ProjectIntroduceResult {

    private int id;
    private String title;
    private String project_logo;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getProject_logo() {
        return project_logo;
    }
}
