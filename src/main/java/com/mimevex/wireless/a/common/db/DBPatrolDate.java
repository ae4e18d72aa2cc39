/*
 * Plain holder for five nullable Long values: task, spot, device, content and projectId. Nothing
 * is checked or derived; each value is stored exactly as given, null included.
 */
package com.mimevex.wireless.a.common.db;

public class DBPatrolDate {
	private Long task;
	private Long spot;
	private Long device;
	private Long content;
	private Long projectId;
	public DBPatrolDate() {

	}
	/**
	 * Sets only projectId; task, spot, device and content stay null until their setters are
	 * called.
	 */
	public DBPatrolDate(Long projectId) {
		super();
		this.projectId = projectId;
	}

	public DBPatrolDate(Long task, Long spot, Long device, Long content,
			Long projectId) {
		super();
		this.task = task;
		this.spot = spot;
		this.device = device;
		this.content = content;
		this.projectId = projectId;
	}

	public Long getTask() {
		return task;
	}
	public void setTask(Long task) {
		this.task = task;
	}
	public Long getSpot() {
		return spot;
	}
	public void setSpot(Long spot) {
		this.spot = spot;
	}
	public Long getDevice() {
		return device;
	}
	public void setDevice(Long device) {
		this.device = device;
	}
	public Long getContent() {
		return content;
	}
	public void setContent(Long content) {
		this.content = content;
	}
	public Long getProjectId() {
		return projectId;
	}
	public void setProjectId(Long projectId) {
		this.projectId = projectId;
	}
	
	
}
