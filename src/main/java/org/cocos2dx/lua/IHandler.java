/*
 * A request of the game's Lua layer: AppInterface creates the handler named by the call and hands
 * it the call's data.
 */
package org.cocos2dx.lua;

interface IHandler {
    String handle(AppInterface instance, String className, String data, String nothing) throws Exception;
}
