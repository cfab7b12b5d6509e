package com.winspread.base.rx.subscriber;

import com.weldadex.logisticsbase.event.BaseEvent;
import com.weldadex.logisticsbase.event.MessageEvent;
import com.weldadex.logisticsowner.manager.UserManager;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.vo.PermissionVo;
import com.winspread.base.api.network.ServiceFactory;
import com.ys.logisticsownerys.AppTestSupport;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import stub.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The error paths every request rests on: an expired session posts event 8192 and still reaches the listener; an
 * unreachable server shows the network toast.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressSubscriberTest {
    private Backend backend;
    private final List<Integer> events = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();

    @Subscribe
    public void onEvent(BaseEvent event) {
        // The cast assumes every BaseEvent posted during these tests is a MessageEvent; any other
        // subclass would throw ClassCastException here.
        events.add(((MessageEvent) event).getMessageType());
    }

    /**
     * Only onError records anything, since both tests check failure paths; the other callbacks
     * stay empty.
     */
    private final SubscriberListener<List<PermissionVo>> listener = new SubscriberListener<List<PermissionVo>>() {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(List<PermissionVo> permissionVos) {
        }

        @Override
        public void onError(Throwable e) {
            errors.add(e);
        }

        @Override
        public void onCompleted() {
        }
    };

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        // With the session cleared the request goes out without a login, which
        // invalidTokenPostsLoginEvent relies on.
        UserManager.getInstance().clear();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        backend.stop();
    }

    private void requestPermissions() {
        // The tests read events and errors right after this call, so they rely on the chain
        // delivering before subscribe returns.
        ServiceFactory.createService(AccountApi.class).getPermissions().map(new LogisStatusFunc<>())
                .subscribe(new ProgressSubscriber<>(listener));
    }

    @Test
    public void invalidTokenPostsLoginEvent() {
        requestPermissions();
        assertEquals(List.of(ProgressSubscriber.TOKEN_INVALID_EVENT), events);
        assertTrue(errors.get(0) instanceof LogisApiException);
    }

    @Test
    public void unreachableServerShowsNetworkToast() {
        // Stopping the backend first leaves nothing listening on its port, so the call fails at
        // connection and ProgressSubscriber shows the network toast instead of posting an event.
        backend.stop();
        requestPermissions();
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        assertTrue(events.isEmpty());
    }
}
