package com.example.quanziapp.event.contacts;

/**
 * Posted after a friend group was renamed; carries the old and the new name.
 */
public class FriendGroupRename {

    private String oldName;
    private String newName;

    public FriendGroupRename(String oldName, String newName) {
        this.oldName = oldName;
        this.newName = newName;
    }

    public String getOldName() {
        return oldName;
    }

    public String getNewName() {
        return newName;
    }
}
