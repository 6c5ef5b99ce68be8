/*
 * Builds a fixed 360x190 Swing window with absolute positioning. Two pickers record the chosen APK
 * and channel file in fields. A start button checks that both are set, then runs BatchPacker with
 * a listener that drives a progress label and the button's enabled state. Each add method reads
 * the frame's width to place its widgets, so main must create the frame first. Closing the window
 * asks for confirmation instead of exiting at once.
 */
package jalvadex.packer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import jalvadex.callback.DownloadListener;

/**
 * 界面
 */
public class MainWindow {

    // 原APK文件
    private File apkFile;
    // 渠道配置文件
    private File channelConfigFile;
    // 执行进度文字
    private JLabel progressLabel;

    /**
     * 添加渠道配置文件选择器
     *
     * @param containerFrame 所在容器
     */
    private void addChannelConfigPicker(JFrame containerFrame) {
        // 按钮左边文字
        JLabel pickLabel = new JLabel("渠道配置：");
        pickLabel.setHorizontalAlignment(SwingConstants.LEFT);
        pickLabel.setLayout(null);
        pickLabel.setBounds(0, 0, 150, 30);
        // Width 150 is set by setBounds first so getWidth returns it here; with a 360-wide frame
        // the label sits centered in the left half at x = (180 - 150) / 2 = 15, on the row at y =
        // 50.
        pickLabel.setLocation((containerFrame.getWidth() / 2 - pickLabel.getWidth()) / 2, 50);
        pickLabel.setForeground(Color.BLACK);
        pickLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        containerFrame.add(pickLabel);

        // 选择配置按钮
        JButton pickChannelConfigBtn = new JButton("渠道配置文件");
        pickChannelConfigBtn.setLayout(null);
        pickChannelConfigBtn.setBounds(0, 0, 150, 30);
        // Centers the button in the right half, e.g. 180 + (180 - 150) / 2 = 195 for a 360-wide
        // frame.
        pickChannelConfigBtn.setLocation((containerFrame.getWidth() / 2) + ((containerFrame.getWidth() / 2 - pickChannelConfigBtn.getWidth()) / 2), 50);
        pickChannelConfigBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JFileChooser fileChooser = new JFileChooser();
                fileChooser.setDialogTitle("选择配置文件");
                fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                fileChooser.showDialog(containerFrame, "选择");
                File selectedFile = fileChooser.getSelectedFile();
                // When nothing is selected, the earlier choice and label text stay unchanged.
                if (selectedFile != null) {
                    // The label's caption is replaced by the file name, so the row then shows only
                    // the name.
                    pickLabel.setText(selectedFile.getName());
                    // Read by the start button's handler at click time, so the latest pick wins.
                    channelConfigFile = selectedFile;
                }
            }
        });
        containerFrame.add(pickChannelConfigBtn);
    }

    /**
     * 添加APK包选择器
     *
     * @param containerFrame 所在容器
     */
    private void addApkPicker(JFrame containerFrame) {
        // 按钮左边文字
        JLabel pickLabel = new JLabel("原APK文件：");
        pickLabel.setHorizontalAlignment(SwingConstants.LEFT);
        pickLabel.setLayout(null);
        pickLabel.setBounds(0, 0, 150, 30);
        // Same left-half centering as the channel row, but on the top row at y = 10.
        pickLabel.setLocation((containerFrame.getWidth() / 2 - pickLabel.getWidth()) / 2, 10);
        pickLabel.setForeground(Color.BLACK);
        pickLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        containerFrame.add(pickLabel);

        // 选择APK按钮
        JButton pickApkBtn = new JButton("选择APK文件");
        pickApkBtn.setLayout(null);
        pickApkBtn.setBounds(0, 0, 150, 30);
        pickApkBtn.setLocation((containerFrame.getWidth() / 2) + ((containerFrame.getWidth() / 2 - pickApkBtn.getWidth()) / 2), 10);
        pickApkBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JFileChooser fileChooser = new JFileChooser();
                fileChooser.setDialogTitle("选择APK文件");
                fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                fileChooser.showDialog(containerFrame, "选择");
                File selectedFile = fileChooser.getSelectedFile();
                if (selectedFile != null) {
                    pickLabel.setText(selectedFile.getName());
                    // Kept until another file is picked; the start button reads it on each click.
                    apkFile = selectedFile;
                }
            }
        });
        containerFrame.add(pickApkBtn);
    }

    /**
     * 添加开始执行按钮
     *
     * @param containerFrame 所在容器
     */
    private void addStartButton(JFrame containerFrame) {
        // 执行进度文字
        JLabel progressValueLabel = new JLabel();
        progressValueLabel.setHorizontalAlignment(SwingConstants.LEFT);
        progressValueLabel.setLayout(null);
        progressValueLabel.setBounds(0, 0, 150, 30);
        progressValueLabel.setLocation((containerFrame.getWidth() / 2 - progressValueLabel.getWidth()) / 2, 90);
        progressValueLabel.setForeground(Color.RED);
        progressValueLabel.setText("执行进度：暂无");
        progressValueLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        containerFrame.add(progressValueLabel);
        // Stored on the field because the listener reads progressLabel rather than this local.
        MainWindow.this.progressLabel = progressValueLabel;

        // 开始执行按钮
        JButton startButton = new JButton("开始批量打包");
        startButton.setLayout(null);
        startButton.setBounds(0, 0, 150, 30);
        startButton.setLocation((containerFrame.getWidth() / 2) + ((containerFrame.getWidth() / 2 - startButton.getWidth()) / 2), 90);
        startButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The APK is checked before the channel file, so at most one prompt shows per
                // click.
                if (apkFile == null) {
                    JOptionPane.showMessageDialog(containerFrame, "请先选择原APK文件！", "友情提示", JOptionPane.INFORMATION_MESSAGE);
                    return;
                }
                if (channelConfigFile == null) {
                    JOptionPane.showMessageDialog(containerFrame, "请先选择原渠道配置文件！", "友情提示", JOptionPane.INFORMATION_MESSAGE);
                    return;
                }
                // 执行操作
                BatchPacker batchPacker = new BatchPacker();
                // The listener captures startButton and the containerFrame, so its updates apply
                // to this window only.
                DownloadListener downloadListener = new DownloadListener() {
                    @Override
                    public void onSuccess() {
                        // 执行成功
                        startButton.setEnabled(true);
                        JOptionPane.showMessageDialog(containerFrame, "打包成功，生成在原APK文件目录/MultiAPK中！", "友情提示", JOptionPane.INFORMATION_MESSAGE);
                    }

                    @Override
                    public void onProgress(int progress, int total) {
                        // 刷新执行进度
                        Double percent = Double.valueOf(progress) * Double.valueOf(100) / Double.valueOf(total);
                        progressLabel.setText("执行进度：" + percent.intValue() + "%");
                    }

                    @Override
                    public void onFail(String msg) {
                        // 执行失败
                        startButton.setEnabled(true);
                        // BatchPacker passes null after an exception, which selects this generic
                        // message; a non-empty message is shown as given.
                        JOptionPane.showMessageDialog(containerFrame, msg == null || msg.length() == 0 ? "批量打包失败，请检查APK或配置文件是否有误！" : msg, "友情提示", JOptionPane.INFORMATION_MESSAGE);
                    }

                    @Override
                    public void onStart() {
                        // 开始执行
                        startButton.setEnabled(false);
                        progressLabel.setText("执行进度：0%");
                    }
                };
                // Returns at once; the work continues on BatchPacker's own thread and reports back
                // through the listener.
                batchPacker.start(apkFile, channelConfigFile, downloadListener);
            }
        });
        containerFrame.add(startButton);
    }

    /**
     * 添加说明文字
     *
     * @param containerFrame 所在容器
     */
    private void addCreditLabel(JFrame containerFrame) {
        JLabel creditLabel = new JLabel("Created By Sample Author 2022/10");
        creditLabel.setHorizontalAlignment(SwingConstants.CENTER);
        creditLabel.setLayout(null);
        creditLabel.setBounds(0, 0, 170, 30);
        // (360 - 170) / 2 = 95 centers this wider label across the full frame, on the last row at
        // y = 130.
        creditLabel.setLocation((containerFrame.getWidth() - creditLabel.getWidth()) / 2, 130);
        creditLabel.setForeground(Color.GRAY);
        creditLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        containerFrame.add(creditLabel);
    }

    /**
     * 创建窗口
     *
     * @return 创建结果
     */
    private JFrame createFrame() {

        // 创建新的框架窗口
        JFrame containerFrame = new JFrame();
        containerFrame.setLayout(null);
        containerFrame.setTitle("极速多渠道打包");
        // With the default close action disabled, the windowClosing listener alone decides whether
        // the program ends.
        containerFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        containerFrame.setSize(360, 190);
        containerFrame.setResizable(false);
        URL iconUrl = getClass().getClassLoader().getResource("image/icon.png");  // 资源目录开头不带/
        Image icon = new ImageIcon(iconUrl).getImage();
        containerFrame.setIconImage(icon);

        // 设置容器居中
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        // Centers the frame on the screen, e.g. a 1920x1080 screen gives the position (780, 445).
        int height = (int) (toolkit.getScreenSize().getHeight() - containerFrame.getHeight()) / 2;
        int width = (int) (toolkit.getScreenSize().getWidth() - containerFrame.getWidth()) / 2;
        containerFrame.setLocation(width, height);

        // 添加关闭事件监听器
        containerFrame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                int confirm = JOptionPane.showConfirmDialog(containerFrame, "确认退出批量打包？", "友情提示", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                // Any answer other than yes, including dismissing the dialog, leaves the window
                // open.
                if (confirm == JOptionPane.YES_OPTION) {
                    System.exit(0);
                }
            }
        });
        return containerFrame;
    }

    public static void main(String[] args) {

        // 创建窗口
        MainWindow mainWindow = new MainWindow();
        // The frame is created first because every add method places its widgets against its
        // width.
        JFrame containerFrame = mainWindow.createFrame();

        // 添加APK文件选择按钮
        mainWindow.addApkPicker(containerFrame);

        // 添加渠道配置文件选择按钮
        mainWindow.addChannelConfigPicker(containerFrame);

        // 添加开始按钮
        mainWindow.addStartButton(containerFrame);

        // 添加开发者说明
        mainWindow.addCreditLabel(containerFrame);

        // 显示窗口
        containerFrame.setVisible(true);
    }
}
