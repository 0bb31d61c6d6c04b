-- jarvis schema (MariaDB): one table per model that a mapper statement touches
DROP TABLE IF EXISTS atin_order;
CREATE TABLE atin_order (
    id INT AUTO_INCREMENT PRIMARY KEY,
    order_sn VARCHAR(64),
    user_id INT,
    policy_id INT,
    order_roles_id INT,
    order_type INT,
    agency_id INT,
    order_status INT DEFAULT 0,
    pay_status INT DEFAULT 0,
    sum_amount DECIMAL(12,2),
    agency_premium DECIMAL(12,2),
    net_fee_premium DECIMAL(12,2),
    rackback_premium DECIMAL(12,2),
    agent_discount DECIMAL(10,4),
    agency_discount DECIMAL(10,4),
    create_time DATETIME
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_order_action;
CREATE TABLE atin_order_action (
    id INT AUTO_INCREMENT PRIMARY KEY,
    order_id INT,
    order_status INT,
    pay_status INT,
    action_user VARCHAR(64),
    action_content VARCHAR(255),
    action_note VARCHAR(1000),
    create_time DATETIME
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_order_roles;
CREATE TABLE atin_order_roles (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT,
    openid VARCHAR(64),
    applicant_name VARCHAR(64),
    applicant_mobile VARCHAR(20),
    insured_name VARCHAR(64),
    post_contact VARCHAR(64),
    post_address VARCHAR(255),
    post_mobile VARCHAR(20)
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_pay_log;
CREATE TABLE atin_pay_log (
    id INT AUTO_INCREMENT PRIMARY KEY,
    order_id INT,
    is_paid INT,
    pay_time DATETIME
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_policy;
CREATE TABLE atin_policy (
    id INT AUTO_INCREMENT PRIMARY KEY,
    quotation_id INT,
    query_no VARCHAR(64),
    inner_plcy_no VARCHAR(64),
    insu_com VARCHAR(32),
    license_no VARCHAR(20),
    city_code VARCHAR(20),
    agent_id INT,
    tci_premium DECIMAL(12,2),
    vci_premium DECIMAL(12,2),
    tci_agent_discount DECIMAL(10,4),
    create_time DATETIME,
    modify_time DATETIME
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_policy_coverage;
CREATE TABLE atin_policy_coverage (
    id INT AUTO_INCREMENT PRIMARY KEY,
    policy_id INT,
    coverage_code VARCHAR(32)
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_quotation;
CREATE TABLE atin_quotation (
    id INT AUTO_INCREMENT PRIMARY KEY,
    quote_no VARCHAR(64),
    is_elc_invoice VARCHAR(8)
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_quotation_coverage;
CREATE TABLE atin_quotation_coverage (
    id INT AUTO_INCREMENT PRIMARY KEY,
    quotation_id INT,
    coverage_code VARCHAR(32)
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_vehicle;
CREATE TABLE atin_vehicle (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT,
    license_no VARCHAR(20),
    is_active INT
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_vehicle_roles;
CREATE TABLE atin_vehicle_roles (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT,
    license_no VARCHAR(20),
    quotation_id INT
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_user;
CREATE TABLE atin_user (
    id INT AUTO_INCREMENT PRIMARY KEY,
    openid VARCHAR(64),
    username VARCHAR(64),
    nickname VARCHAR(64),
    login_name VARCHAR(64),
    password VARCHAR(128),
    mobile VARCHAR(20),
    user_type INT,
    invit_code VARCHAR(32),
    parent_id INT,
    amount_balance DECIMAL(12,2) DEFAULT 0.00
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_user_info;
CREATE TABLE atin_user_info (
    id INT AUTO_INCREMENT PRIMARY KEY,
    openid VARCHAR(64),
    nickname VARCHAR(64)
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_withdraw_cash_record;
CREATE TABLE atin_withdraw_cash_record (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT,
    serial_number_id VARCHAR(64),
    type INT,
    state INT
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_withdraw_cash_info;
CREATE TABLE atin_withdraw_cash_info (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_balance_record;
CREATE TABLE atin_balance_record (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT,
    amount DECIMAL(12,2),
    amount_balance DECIMAL(12,2),
    source_type INT,
    source_id INT,
    change_type INT,
    remark VARCHAR(255),
    occur_time DATETIME
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_bank;
CREATE TABLE atin_bank (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64)
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_company;
CREATE TABLE atin_company (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(128)
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_rakeback_info;
CREATE TABLE atin_rakeback_info (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT,
    order_total_num INT DEFAULT 0,
    order_total_amount DECIMAL(12,2) DEFAULT 0.00,
    award_amount DECIMAL(12,2) DEFAULT 0.00,
    parent_rakeback_amount DECIMAL(12,2) DEFAULT 0.00
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_rakeback_rate_config;
CREATE TABLE atin_rakeback_rate_config (
    id INT AUTO_INCREMENT PRIMARY KEY,
    tci_rate_name VARCHAR(64),
    tci_rate DECIMAL(10,4),
    vci_rate_name VARCHAR(64),
    vci_rate DECIMAL(10,4),
    is_access INT
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_rakeback_record;
CREATE TABLE atin_rakeback_record (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT,
    order_id INT,
    parent_id INT,
    premium DECIMAL(12,2),
    tci_scale DECIMAL(10,4),
    vci_scale DECIMAL(10,4),
    agency_rate DECIMAL(10,4),
    reckback_award DECIMAL(12,2),
    parent_rakeback_amount DECIMAL(12,2),
    parent_rakeback_tci_rate DECIMAL(10,4),
    parent_rakeback_vci_rate DECIMAL(10,4),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_allowance_record;
CREATE TABLE atin_allowance_record (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT,
    child_id INT,
    order_id INT,
    plat_tci_scale DECIMAL(10,4),
    plat_vci_scale DECIMAL(10,4),
    allowance_amount DECIMAL(12,2),
    create_time DATETIME
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_agency;
CREATE TABLE atin_agency (
  id INT AUTO_INCREMENT PRIMARY KEY,
  agency_name VARCHAR(100),
  company_id INT
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_agency_support_insuc;
CREATE TABLE atin_agency_support_insuc (
  id INT AUTO_INCREMENT PRIMARY KEY,
  agency_id INT,
  insu_com VARCHAR(32),
  city_code VARCHAR(16),
  city_name VARCHAR(64),
  short_license_no VARCHAR(16),
  discount DECIMAL(10,4),
  is_access INT
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_agent_rate;
CREATE TABLE atin_agent_rate (
  id INT AUTO_INCREMENT PRIMARY KEY,
  user_id INT,
  support_insuc_id INT,
  discount DECIMAL(10,4)
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_city;
CREATE TABLE atin_city (
  id INT AUTO_INCREMENT PRIMARY KEY,
  city VARCHAR(64),
  city_code VARCHAR(16)
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_coverage;
CREATE TABLE atin_coverage (
  id INT AUTO_INCREMENT PRIMARY KEY,
  coverage_code VARCHAR(32),
  name VARCHAR(64),
  assortment INT
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_insurer;
CREATE TABLE atin_insurer (
  id INT AUTO_INCREMENT PRIMARY KEY,
  code VARCHAR(32),
  abbreviation VARCHAR(64),
  img_url VARCHAR(255),
  is_access INT
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_user_agency;
CREATE TABLE atin_user_agency (
  id INT AUTO_INCREMENT PRIMARY KEY,
  user_id INT,
  agency_id INT,
  user_type VARCHAR(16)
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_user_roles;
CREATE TABLE atin_user_roles (
  id INT AUTO_INCREMENT PRIMARY KEY,
  user_id INT,
  role_id INT,
  agency_id INT,
  parent_id INT,
  status INT DEFAULT 1
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_roles;
CREATE TABLE atin_roles (
  id INT AUTO_INCREMENT PRIMARY KEY,
  role_name VARCHAR(64)
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_module;
CREATE TABLE atin_module (
  id INT AUTO_INCREMENT PRIMARY KEY,
  module_name VARCHAR(64),
  parent INT NOT NULL DEFAULT 0
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_permission;
CREATE TABLE atin_permission (
  id INT AUTO_INCREMENT PRIMARY KEY,
  permission_name VARCHAR(64),
  dom_id VARCHAR(64)
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_module_permission;
CREATE TABLE atin_module_permission (
  id INT AUTO_INCREMENT PRIMARY KEY,
  module_id INT,
  permission_id INT
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_roles_permission;
CREATE TABLE atin_roles_permission (
  id INT AUTO_INCREMENT PRIMARY KEY,
  role_id INT,
  resource VARCHAR(32),
  resource_id INT,
  action VARCHAR(32),
  create_time DATETIME,
  modify_time DATETIME
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_invite_code;
CREATE TABLE atin_invite_code (
  id INT AUTO_INCREMENT PRIMARY KEY,
  code VARCHAR(16),
  status INT
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_pv;
CREATE TABLE atin_pv (
  id INT AUTO_INCREMENT PRIMARY KEY,
  url_id INT,
  user_info_id INT,
  create_time DATETIME
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_uv;
CREATE TABLE atin_uv (
  id INT AUTO_INCREMENT PRIMARY KEY,
  url_id INT,
  user_info_id INT,
  create_time DATETIME
) DEFAULT CHARSET=utf8mb4;
DROP TABLE IF EXISTS atin_url;
CREATE TABLE atin_url (
  id INT AUTO_INCREMENT PRIMARY KEY,
  url_name VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
