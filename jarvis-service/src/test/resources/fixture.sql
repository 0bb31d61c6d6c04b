-- Rows every test class starts from (loaded after schema.sql, before the context opens)
INSERT INTO atin_insurer (id, code, abbreviation, img_url, is_access) VALUES
  (1, 'PICC', '人保', 'picc.png', 1), (2, 'PAIC', '平安', 'paic.png', 1), (3, 'CPIC', '太保', 'cpic.png', 0);
INSERT INTO atin_coverage (id, coverage_code, name, assortment) VALUES
  (1, 'CSX', '车损险', 1), (2, 'SZX', '三者险', 2), (3, 'BJMP', '不计免赔', 3);
INSERT INTO atin_agency (id, agency_name, company_id) VALUES (1, '深圳代理', 1), (2, '广州代理', 1);
INSERT INTO atin_agency_support_insuc (id, agency_id, insu_com, city_code, city_name, short_license_no, discount, is_access) VALUES
  (1, 1, 'PICC', '440300', '深圳市', '粤B', 0.2000, 1), (2, 1, 'PAIC', '440300', '深圳市', '粤B', 0.1500, 1),
  (3, 2, 'CPIC', '440100', '广州市', '粤A', 0.1000, 1);
-- user 1 invites user 2 (no ZHLH in the code); seed user 3 (ZHLH) invites user 4
INSERT INTO atin_user (id, openid, username, nickname, mobile, user_type, invit_code, parent_id, amount_balance) VALUES
  (1, 'openid-1', 'wang', '老王', '13800000011', 0, 'INV001', NULL, 0.00),
  (2, 'openid-2', 'zhang', '小张', '13800000012', 0, 'INV002', 1, 0.00),
  (3, 'openid-3', 'seed', '种子', '13800000013', 0, 'ZHLH01', NULL, 0.00),
  (4, 'openid-4', 'li', '小李', '13800000014', 0, 'INV004', 3, 0.00);
INSERT INTO atin_user_info (id, openid, nickname) VALUES (1, 'openid-2', '小张');
INSERT INTO atin_roles (id, role_name) VALUES (1, '平台'), (2, '代理公司'), (3, '业务员'), (4, '客户');
INSERT INTO atin_user_agency (id, user_id, agency_id, user_type) VALUES (1, 2, 1, '1');
INSERT INTO atin_user_roles (id, user_id, role_id, agency_id, parent_id, status) VALUES (1, 2, 3, 1, 1, 1);
INSERT INTO atin_rakeback_rate_config (id, tci_rate_name, tci_rate, vci_rate_name, vci_rate, is_access) VALUES
  (1, '交强险', 0.0400, '商业险', 0.0500, 1);
-- order 1 of user 2: submitted, unpaid, policy 1 (PICC, 粤B12345) with two coverages
INSERT INTO atin_quotation (id, quote_no, is_elc_invoice) VALUES (1, 'Q001', '1');
INSERT INTO atin_policy (id, quotation_id, query_no, insu_com, license_no, city_code, agent_id, tci_premium, vci_premium, tci_agent_discount, create_time) VALUES
  (1, 1, 'Q001', 'PICC', '粤B12345', '440300', 1, 1000.00, 3000.00, 0.1000, NOW());
INSERT INTO atin_policy_coverage (policy_id, coverage_code) VALUES (1, 'SZX'), (1, 'CSX');
INSERT INTO atin_order_roles (id, user_id, openid, applicant_name, applicant_mobile, insured_name, post_contact, post_address, post_mobile) VALUES
  (1, 2, 'openid-2', '张三', '13800138000', '李四', '张三', '深圳市南山区', '13800138000');
INSERT INTO atin_order (id, order_sn, user_id, policy_id, order_roles_id, order_type, agency_id, order_status, pay_status, sum_amount, agency_premium, net_fee_premium, agent_discount, agency_discount, create_time) VALUES
  (1, 'SN001', 2, 1, 1, 1, 1, 0, 0, 4000.00, 3600.00, 3400.00, 0.1000, 0.2000, NOW());
INSERT INTO atin_pay_log (order_id, is_paid) VALUES (1, 0);
