/*
 * Pairs a commandStr with a className string; both are plain text here, and nothing resolves
 * className to an actual class.
 */
package cn.velrelor.union.event;

public class CommandEvent {
    private String commandStr;
    private String className;

    public CommandEvent(String commandStr, String className) {
        this.commandStr = commandStr;
        this.className = className;
    }

    public String getCommandStr() {
        return commandStr;
    }

    public String getClassName() {
        return className;
    }
}
