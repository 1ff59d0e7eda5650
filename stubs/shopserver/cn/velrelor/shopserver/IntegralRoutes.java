// Part of the shop server stand-in (see ShopServer): the points (integral) endpoints, as the app's
// IntegralApi and LookAroundApi call them, with the seed data in integral-seed.json. Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A points account a user, kept between requests: the seed's for the seeded user (shop-seed's /v1/user), an empty
 * one for any other account signed in. A task of type 4 is finished by asking (the others by doing
 * what they say, which this stand-in does not watch): a "once" task once ever, a "daily" one (the sign-in)
 * once a day; each finish adds the task's points to the account. Points waiting to be claimed (an order's,
 * a review's) join the account when claimed, each entry once. A page's browse task pays its points once.
 */
final class IntegralRoutes {
    private final JSONObject seed;
    private final int seededUser;
    private final Map<Integer, Account> accounts = new HashMap<>();

    /** One user's points. */
    private static final class Account {
        private int point;
        private final Map<Integer, JSONObject> claimable = new LinkedHashMap<>();
        /** Task id to the day it was last finished. */
        private final Map<Integer, LocalDate> finished = new HashMap<>();
        private final Set<Integer> browsed = new HashSet<>();
    }

    private IntegralRoutes(int seededUser) {
        this.seededUser = seededUser;
        try (InputStream in = IntegralRoutes.class.getResourceAsStream("integral-seed.json")) {
            if (in == null) throw new IllegalStateException("integral-seed.json is not on the class path");
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The points of the user signed in on the request being answered. */
    private Account account(ShopServer server) {
        int user = ((JSONObject) server.stored("/v1/user")).getIntValue("id");
        return accounts.computeIfAbsent(user, id -> {
            Account account = new Account();
            if (id != seededUser) return account;
            account.point = seed.getIntValue("point");
            JSONArray entries = seed.getJSONArray("claimable");
            for (int i = 0; i < entries.size(); i++) {
                account.claimable.put(entries.getJSONObject(i).getInteger("pointDetailId"), entries.getJSONObject(i));
            }
            return account;
        });
    }

    static void install(ShopServer server) {
        IntegralRoutes points = new IntegralRoutes(((JSONObject) server.stored("/v1/user")).getIntValue("id"));
        server.route("GET /v1/integral/tasks", (s, r) -> points.tasks(points.account(s)))
                .route("POST /v1/integral/tasks/finish", (s, r) -> points.finish(points.account(s), r.body.getIntValue("taskId")))
                .route("GET /v1/integral/detail", (s, r) -> points.detail(points.account(s), r.query))
                .route("POST /v1/integral/claim", (s, r) -> points.claim(points.account(s), r.body))
                .route("GET /v1/integral/lottery", (s, r) -> points.lottery(points.account(s)))
                .route("GET /v1/integral/browse-task", (s, r) -> points.browseTask(points.account(s), r.query.getString("pageType")));
        JSONObject browseTasks = points.seed.getJSONObject("browseTasks");
        for (String pageType : browseTasks.keySet()) {
            int storeTaskId = browseTasks.getJSONObject(pageType).getIntValue("storeTaskId");
            server.route("POST /v1/integral/browse-task/" + storeTaskId + "/finish",
                    (s, r) -> points.finishBrowseTask(points.account(s), browseTasks.getJSONObject(pageType)));
        }
    }

    private JSONObject tasks(Account account) {
        JSONArray list = new JSONArray();
        JSONArray tasks = seed.getJSONArray("tasks");
        for (int i = 0; i < tasks.size(); i++) {
            JSONObject task = new JSONObject(new LinkedHashMap<>(tasks.getJSONObject(i)));
            task.put("pointStr", String.valueOf(task.getIntValue("point")));
            task.put("completeFlag", done(account, task));
            list.add(task);
        }
        JSONObject answer = new JSONObject();
        answer.put("list", list);
        return answer;
    }

    private JSONObject finish(Account account, int taskId) throws ShopServer.Fail {
        JSONObject task = task(taskId);
        if (task.getIntValue("taskType") != 4) throw new ShopServer.Fail(422, 422, "请先完成任务");
        if (done(account, task)) throw new ShopServer.Fail(409, 409, "任务已完成");
        account.finished.put(taskId, LocalDate.now());
        account.point += task.getIntValue("point");
        JSONObject answer = new JSONObject();
        answer.put("point", task.getIntValue("point"));
        return answer;
    }

    /** A daily task is done when finished today; any other when finished once. */
    private boolean done(Account account, JSONObject task) {
        LocalDate day = account.finished.get(task.getInteger("taskId"));
        if (day == null) return false;
        return !"daily".equals(task.getString("period")) || day.equals(LocalDate.now());
    }

    private JSONObject detail(Account account, JSONObject query) {
        Map<Integer, JSONObject> claimable = account.claimable;
        JSONObject answer = new JSONObject();
        answer.put("point", account.point);
        if (query.getBooleanValue("claimable")) {
            int waiting = 0;
            for (JSONObject entry : claimable.values()) waiting += entry.getIntValue("point");
            answer.put("effectivePoint", waiting);
            answer.put("effectiveDetailList", new JSONArray(new ArrayList<>(claimable.values())));
            answer.put("effectiveDetailDisplayList", new JSONArray(new ArrayList<>(claimable.values())));
        }
        if (query.getBooleanValue("expiring")) answer.put("expireStr", seed.getString("expireStr"));
        return answer;
    }

    /** Claims the sent entries still waiting; nothing left to claim among them is refused. */
    private JSONObject claim(Account account, JSONObject body) throws ShopServer.Fail {
        JSONObject data = body.getJSONObject("data");
        JSONArray entries = data == null ? null : data.getJSONArray("effectiveDetailList");
        int claimed = 0;
        for (int i = 0; entries != null && i < entries.size(); i++) {
            JSONObject entry = account.claimable.remove(entries.getJSONObject(i).getInteger("pointDetailId"));
            if (entry != null) claimed += entry.getIntValue("point");
        }
        if (claimed == 0) throw new ShopServer.Fail(409, 409, "没有可领取的积分");
        account.point += claimed;
        JSONObject answer = new JSONObject();
        answer.put("point", claimed);
        return answer;
    }

    private JSONObject lottery(Account account) {
        JSONObject answer = new JSONObject(new LinkedHashMap<>(seed.getJSONObject("lottery")));
        answer.put("userPoint", account.point);
        return answer;
    }

    private JSONObject browseTask(Account account, String pageType) {
        JSONObject task = pageType == null ? null : seed.getJSONObject("browseTasks").getJSONObject(pageType);
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        if (task == null) {
            answer.put("hasTask", false);
            return answer;
        }
        answer.putAll(task);
        answer.put("hasTask", !account.browsed.contains(task.getIntValue("storeTaskId")));
        return answer;
    }

    private boolean finishBrowseTask(Account account, JSONObject task) throws ShopServer.Fail {
        if (!account.browsed.add(task.getIntValue("storeTaskId"))) throw new ShopServer.Fail(409, 409, "the task is finished already");
        account.point += task.getIntValue("point");
        return true;
    }

    private JSONObject task(int taskId) throws ShopServer.Fail {
        JSONArray tasks = seed.getJSONArray("tasks");
        for (int i = 0; i < tasks.size(); i++) {
            if (tasks.getJSONObject(i).getIntValue("taskId") == taskId) return tasks.getJSONObject(i);
        }
        throw new ShopServer.Fail(404, 404, "task " + taskId + " was not found");
    }
}
