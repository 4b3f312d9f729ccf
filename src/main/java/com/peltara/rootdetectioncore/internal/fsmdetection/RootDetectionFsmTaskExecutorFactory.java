package com.peltara.rootdetectioncore.internal.fsmdetection;

import android.content.Context;

import com.peltara.analytics2.Component;
import com.peltara.components.Components;
import com.peltara.rootdetection.tcp.RuleEngineHolder;
import com.peltara.rootdetection2.OtaRuleRepository;
import com.peltara.rootdetectioncore.internal.pidscandetection.PidScanDetectorProvider;
import com.peltara.rootdetectioncore.internal.selinuxdetection.SELinuxScannerProvider;
import com.peltara.task.scheduler.AcronComponent;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskExecutorFactory;

/**
 * Builds the FSM collection task; the task scheduler finds it by this class name when the one-shot
 * check is due. The three detectors are the process-wide shared instances (TCP, PID scan and the
 * SELinux netlink scanner), so a task built here stops the same detectors another one started.
 */
public class RootDetectionFsmTaskExecutorFactory implements TaskExecutorFactory {

    public FsmCollectionTask create(Context context) {
        OtaRuleRepository ruleRepository = new OtaRuleRepository();
        return new FsmCollectionTask(ruleRepository,
                Components.getComponent(AcronComponent.class).taskSchedulerAccessor(),
                new RuleEngineHolder(context, ruleRepository).getRuleEngine(),
                new PidScanDetectorProvider(context, ruleRepository).getDetector(),
                new SELinuxScannerProvider(context, ruleRepository).getScanner(),
                Components.getComponent(Component.class).getEventLogger());
    }

    @Override
    public TaskExecutor createTaskExecutor(Context context) {
        return create(context);
    }
}
